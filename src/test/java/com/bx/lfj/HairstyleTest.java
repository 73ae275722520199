/*
 * Robolectric tests cover the trend indicator, the hairstyle list and its try-on screen, sharing,
 * the image picker and the blur screen, all against a backend started once for the class. The seed
 * holds two stores in different cities and four works that differ in sex, length, look, face and
 * like count, so each filter in the indicator narrows the list to a predictable set of like
 * counts. Each test first logs in as user 1 at store 7. A screen is opened either from the main
 * activity or by building it directly with the intent the previous screen started, and results are
 * passed back with receiveResult. The helpers pick an entry from whichever picker dialog is
 * showing and read a grid's like counts as a single string for comparison.
 */
package com.bx.lfj;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.lfj.parser.UiImageViewActivity;
import com.bx.lfj.ui.UiMainActivity;
import com.bx.lfj.ui.base.XinDeImageSelectActivity;
import com.bx.lfj.ui.citylist.CityListActivity;
import com.bx.lfj.ui.hairstyle.UiChangeHairstyleActivity;
import com.bx.lfj.ui.hairstyle.UiImageSynthesisActivity;
import com.bx.lfj.ui.indicator.UiIndicatorActivity;
import com.bx.lfj.ui.view.UiWorksDetailActivity;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import backend.Backend;

import static backend.Backend.obj;
import static com.bx.lfj.StartTest.nextStarted;
import static com.bx.lfj.StartTest.toast;
import static com.bx.lfj.StartTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Hairstyle tools: the trend indicator, trying a hairstyle on a photo, sharing it, the blur screen. */
@RunWith(RobolectricTestRunner.class)
public class HairstyleTest {
    static Backend backend;
    /**
     * Used for both image fields of every seeded work.
     */
    static final String IMG = "http://service.example/seed/banner1.png";

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
        backend.users.put(1, obj("uid", 1, "phone", "13800000001", "nickname", "王老板"));
        backend.stores.add(obj("storeid", 7, "bossid", 1, "storename", "一号店", "bossstraffid", 70, "storecity", "杭州市"));
        // Store 9 is the only store in 上海市, so the city filter keeps only works 2 and 4.
        backend.stores.add(obj("storeid", 9, "bossid", 2, "storename", "沪上店", "bossstraffid", 90, "storecity", "上海市"));
        // Like counts 5, 9, 1 and 3 are the numbers that titles reads back.
        backend.works.add(work(1, 7, 2, "长发", "卷发", "时尚", "瓜子脸", 5));
        backend.works.add(work(2, 9, 2, "短发", "直发", "简约", "圆脸", 9));
        backend.works.add(work(3, 7, 1, "短发", "直发", "帅气", "方脸", 1));
        backend.works.add(work(4, 9, 2, "长发", "卷发", "柔美", "长脸", 3));
    }

    static JSONObject work(int id, int store, int sex, String length, String style, String look, String face, int loves) {
        // The staff id is derived from the store, e.g. store 7 gives 70 and store 9 gives 90,
        // which match each store's bossstraffid.
        return obj("worksid", id, "storeid", store, "staffid", store * 10, "title", "作品" + id, "positiveimg", IMG, "positiveimgabb", IMG,
                "lovecount", loves, "views", 2, "sex", sex, "hairslength", length, "hairstyle", style, "style", look, "feature", face);
    }

    @After
    public void settleRequests() throws Exception {
        StartTest.settle();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void logIn() {
        StartTest.logIn(1, 7);
    }

    /** Picks the entry at index in the picker dialog that is showing (a single choice closes it). */
    static void pick(int index) {
        // Every picker dialog lays out its entries in a grid with the same id; the row view is
        // built fresh from the adapter, and the index serves as both position and item id.
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.lvSex);
        grid.performItemClick(grid.getAdapter().getView(index, null, grid), index, index);
    }

    /**
     * Despite its name, reads each row's like count rather than its title, joined by single
     * spaces: four works liked 9, 5, 3 and 1 give "9 5 3 1", and an empty grid gives "".
     */
    static String titles(AdapterView<?> grid) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            s.append(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.demand_text_loved1)).getText()).append(' ');
        }
        return s.toString().trim();
    }

    /**
     * Selecting an image and pressing the action finishes the picker while its processing dialog
     * is still showing; destroying the activity through its lifecycle must dismiss that dialog.
     */
    @Test
    public void pickerTakesItsDialogAlongWhenItCloses() throws Exception {
        ActivityController<XinDeImageSelectActivity> picker = Robolectric.buildActivity(XinDeImageSelectActivity.class,
                new Intent().putExtra("key", 1)).setup();
        // The path is relative to the working directory the tests run in.
        picker.get().onImageSelected(new File("stubs/backend/img/banner3.png").getAbsolutePath(), 0);
        picker.get().findViewById(R.id.tvFunction2).performClick();
        Dialog processing = ShadowDialog.getLatestDialog();
        assertTrue(picker.get().isFinishing() && processing.isShowing());
        picker.pause().stop().destroy();
        assertFalse(processing.isShowing());
    }

    /**
     * The indicator sorts by likes, most first, and each filter re-queries the backend; the
     * sequence checks length, face and city filters in turn and then the extras sent when a work
     * is opened.
     */
    @Test
    public void indicatorListsWorksByLikesAndFiltersByLengthFaceAndCity() throws Exception {
        Activity main = Robolectric.buildActivity(UiMainActivity.class).setup().get();
        main.findViewById(R.id.fengxiangbiao).performClick();
        Intent opened = nextStarted(main);
        assertEquals(UiIndicatorActivity.class.getName(), opened.getComponent().getClassName());
        Activity indicator = Robolectric.buildActivity(UiIndicatorActivity.class, opened).setup().get();
        GridView grid = ((PullToRefreshGridView) indicator.findViewById(R.id.plvSpendDatas)).getRefreshableView();
        // the like counts, most liked first
        waitUntil(() -> "9 5 3 1".equals(titles(grid)));

        indicator.findViewById(R.id.tvlength).performClick();
        // Entry 7 keeps only work 3, the one seeded with sex 1, so only like count 1 remains.
        pick(7); // 男士
        waitUntil(() -> "1".equals(titles(grid)));
        indicator.findViewById(R.id.tvlength).performClick();
        // Entry 0 keeps the long, curly works 1 and 4, whose like counts are 5 and 3.
        pick(0); // 长发卷
        waitUntil(() -> "5 3".equals(titles(grid)));
        assertEquals("长发卷", ((TextView) indicator.findViewById(R.id.tvlength)).getText().toString());

        // face 全部 sends no face, 瓜子脸 keeps its works
        indicator.findViewById(R.id.tvfast).performClick();
        pick(4);
        // The size check comes first so that lastRequest is not consulted while no request has
        // been recorded; the "all faces" entry must send an empty feature and leave both works
        // listed.
        waitUntil(() -> backend.requests.size() > 0 && "".equals(backend.lastRequest("1600601").optString("feature"))
                && "5 3".equals(titles(grid)));
        indicator.findViewById(R.id.tvfast).performClick();
        // Entry 0 keeps only work 1, the only one of these two with that face shape.
        pick(0);
        waitUntil(() -> "5".equals(titles(grid)));
        indicator.findViewById(R.id.tvfast).performClick();
        pick(4);
        waitUntil(() -> "5 3".equals(titles(grid)));

        // the city comes back from the city list and filters the works
        indicator.findViewById(R.id.tvcity).performClick();
        Intent cityPick = nextStarted(indicator);
        assertEquals(CityListActivity.class.getName(), cityPick.getComponent().getClassName());
        Activity cities = Robolectric.buildActivity(CityListActivity.class, cityPick).setup().get();
        ListView list = cities.findViewById(R.id.lvCity);
        // Position 2 of the city list is expected to be 上海市; the list finishes with its choice as
        // the result.
        list.performItemClick(null, 2, 2); // 上海市
        assertTrue(cities.isFinishing());
        shadowOf(indicator).receiveResult(cityPick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        // Combined with the long, curly filter still in force, only work 4 remains, with 3 likes.
        waitUntil(() -> "3".equals(titles(grid)));
        assertEquals("上海市", backend.lastRequest("1600601").optString("city"));
        assertEquals("上海市", ((TextView) indicator.findViewById(R.id.tvcity)).getText().toString());

        grid.performItemClick(null, 0, 0);
        Intent detail = nextStarted(indicator);
        assertEquals(UiWorksDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The one remaining row opens work 4 with viewflag 1 and carries the chosen city along.
        assertEquals(4, detail.getIntExtra("worksid", 0));
        assertEquals(1, detail.getIntExtra("viewflag", 0));
        assertEquals("上海市", detail.getStringExtra("city"));
    }

    /**
     * The first page holds twelve hairstyles, and pulling down fetches page 2 and appends it; a
     * sex filter starts again at page 1, and a tile's face dialog disables shapes the style lacks.
     */
    @Test
    public void hairstylesPageByTwelveFilterBySexAndOfferOnlyTheFacesTheyHave() throws Exception {
        Activity main = Robolectric.buildActivity(UiMainActivity.class).setup().get();
        main.findViewById(R.id.baibianfaxing).performClick();
        Intent opened = nextStarted(main);
        assertEquals(UiChangeHairstyleActivity.class.getName(), opened.getComponent().getClassName());
        UiChangeHairstyleActivity change = Robolectric.buildActivity(UiChangeHairstyleActivity.class, opened).setup().get();
        PullToRefreshGridView pull = change.findViewById(R.id.prgvHead);
        GridView grid = pull.getRefreshableView();
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 12);
        // the next page comes with its page number
        change.onPullDownToRefresh(pull);
        waitUntil(() -> grid.getAdapter().getCount() == 14);
        // The request recorded under this key must carry the page number 2.
        assertEquals(2, backend.lastRequest("1601201").optInt("pages"));

        change.findViewById(R.id.llSex).performClick();
        pick(0); // 男
        waitUntil(() -> grid.getAdapter().getCount() == 4);
        // Choosing a sex resets paging, so both sex 1 and page 1 are sent and the list is replaced
        // by four tiles.
        assertEquals(1, backend.lastRequest("1601201").optInt("sex"));
        assertEquals(1, backend.lastRequest("1601201").optInt("pages"));

        View tile = grid.getAdapter().getView(0, null, grid);
        grid.performItemClick(tile, 0, 0);
        Dialog faces = ShadowDialog.getLatestDialog();
        assertFalse(faces.findViewById(R.id.cb3).isEnabled());
        faces.findViewById(R.id.cb2).performClick();
        Intent tryOn = nextStarted(change);
        assertEquals(UiImageSynthesisActivity.class.getName(), tryOn.getComponent().getClassName());
        // Checking face box 2 starts the try-on screen with index 2 and closes the dialog.
        assertEquals(2, tryOn.getIntExtra("index", 0));
        assertFalse(faces.isShowing());
    }

    /**
     * Covers the full try-on flow: a photo comes back from the picker, the composite is uploaded
     * with the hairstyle and face shape, recommendations load, and the result is shared.
     */
    @Test
    public void tryingAHairstyleOnAGalleryPhotoUploadsItShowsRecommendationsAndShares() throws Exception {
        Activity change = Robolectric.buildActivity(UiChangeHairstyleActivity.class).setup().get();
        GridView grid = ((PullToRefreshGridView) change.findViewById(R.id.prgvHead)).getRefreshableView();
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 12);
        // Tile 1 is the hairstyle that the upload below must report as hairid 2.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1); // hairid 2: 中发, women
        ((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.cb4)).performClick();
        Intent opened = nextStarted(change);

        Activity tryOn = Robolectric.buildActivity(UiImageSynthesisActivity.class, opened).setup().get();
        tryOn.findViewById(R.id.tvSelectImg).performClick();
        Intent gallery = nextStarted(tryOn);
        assertEquals(XinDeImageSelectActivity.class.getName(), gallery.getComponent().getClassName());
        // the picker (its image grid is the selector stand-in): a tapped photo comes back at once
        XinDeImageSelectActivity picker = Robolectric.buildActivity(XinDeImageSelectActivity.class, gallery).setup().get();
        // A single selection finishes the picker at once, and its result is relayed to the try-on
        // screen by hand.
        picker.onSingleImageSelected(new File("stubs/backend/img/banner3.png").getAbsolutePath());
        assertTrue(picker.isFinishing());
        shadowOf(tryOn).receiveResult(gallery, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // the hairstyle is laid over the photo, the result uploaded with the face shape
        View share = tryOn.findViewById(R.id.share);
        // The share button becomes visible and the upload is recorded asynchronously, so both are
        // polled together.
        waitUntil(() -> share.getVisibility() == View.VISIBLE && backend.lastRequest("1601202") != null);
        JSONObject upload = backend.lastRequest("1601202");
        assertEquals(2, upload.optInt("hairid"));
        // The face shape comes from the cb4 box checked in the face dialog.
        assertEquals("椭圆脸", upload.optString("feature"));
        assertTrue(upload.optString("image").startsWith("http://service.example/img/"));
        assertEquals(View.VISIBLE, tryOn.findViewById(R.id.photo).getVisibility());
        assertNotNull(((ImageView) tryOn.findViewById(R.id.sencondtopImag)).getDrawable());
        // recommendations: the other women's 中发 styles
        assertEquals(2, backend.lastRequest("1601203").optInt("hairid"));
        View firstRecommendation = tryOn.findViewById(R.id.ll_bottom_img1);
        waitUntil(firstRecommendation::hasOnClickListeners);
        assertTrue(tryOn.findViewById(R.id.ll_bottom_img2).hasOnClickListeners());
        // Exactly two recommendation slots get click listeners; the third stays without one.
        assertFalse(tryOn.findViewById(R.id.ll_bottom_img3).hasOnClickListeners());

        // share the try-on (the share stand-in reports success)
        waitUntil(() -> {
            // The click is repeated inside the poll because the share button may not open its
            // dialog until the screen is ready; the poll ends once a dialog containing the llwx
            // entry is showing.
            share.performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.llwx) != null;
        });
        // The share URL is held in a private field of the dialog, so it is read through
        // reflection.
        java.lang.reflect.Field url = com.bx.lfj.ui.dialog.ShareDialog.class.getDeclaredField("urls");
        url.setAccessible(true);
        // The hid must be a positive number with no leading zero, while the userflag and uid come
        // from the boss login.
        assertTrue(((String) url.get(ShadowDialog.getLatestDialog())).matches(".*shareHairStyle.do\\?userflag=boss&uid=1&hid=[1-9][0-9]*"));
        ShadowDialog.getLatestDialog().findViewById(R.id.llwx).performClick();
        waitUntil(() -> "分享成功".equals(toast()));
    }

    /**
     * Checks that the hair image, set while its view is hidden, is scaled to fill the view exactly
     * once the view is shown and laid out.
     */
    @Test
    public void triedOnHairIsStretchedOverTheViewOnceItShows() throws Exception {
        Activity change = Robolectric.buildActivity(UiChangeHairstyleActivity.class).setup().get();
        GridView grid = ((PullToRefreshGridView) change.findViewById(R.id.prgvHead)).getRefreshableView();
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 12);
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        ((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.cb4)).performClick();
        Activity tryOn = Robolectric.buildActivity(UiImageSynthesisActivity.class, nextStarted(change)).setup().get();
        tryOn.findViewById(R.id.tvSelectImg).performClick();
        Intent gallery = nextStarted(tryOn);
        // The picker's result is delivered directly here; the list is copied into an ArrayList
        // because putStringArrayListExtra accepts only that type.
        shadowOf(tryOn).receiveResult(gallery, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                new java.util.ArrayList<>(java.util.Collections.singletonList(new File("stubs/backend/img/banner3.png").getAbsolutePath()))));
        // the hair is set while its view is hidden; once shown and laid out it covers the view, as the photo under it does
        ImageView hair = tryOn.findViewById(R.id.sencondtopImag);
        waitUntil(() -> hair.getVisibility() == View.VISIBLE && hair.getWidth() > 0 && hair.getDrawable() != null);
        // Maps the drawable's bottom-right corner through the view's image matrix; a 100×50
        // drawable in a 400×300 view must land at (400, 300), within one pixel, for the hair to
        // cover the view.
        float[] corner = {hair.getDrawable().getIntrinsicWidth(), hair.getDrawable().getIntrinsicHeight()};
        hair.getImageMatrix().mapPoints(corner);
        assertEquals(hair.getWidth(), corner[0], 1);
        assertEquals(hair.getHeight(), corner[1], 1);
    }

    /**
     * The blur screen is built without an intent and must show both the source picture and a
     * blurred copy of it.
     */
    @Test
    public void imageScreenShowsThePictureAndItsSelectiveBlur() throws Exception {
        Activity blur = Robolectric.buildActivity(UiImageViewActivity.class).setup().get();
        ImageView original = blur.findViewById(R.id.imageView5);
        ImageView blurred = blur.findViewById(R.id.imageView6);
        assertNotNull(original.getDrawable());
        Bitmap result = ((BitmapDrawable) blurred.getDrawable()).getBitmap();
        Bitmap source = ((BitmapDrawable) original.getDrawable()).getBitmap();
        // The blurred bitmap must match the source exactly in width and height.
        assertEquals(source.getWidth(), result.getWidth());
        assertEquals(source.getHeight(), result.getHeight());
        int[] pixels = new int[result.getWidth() * result.getHeight()];
        result.getPixels(pixels, 0, result.getWidth(), 0, 0, result.getWidth(), result.getHeight());
        // At least one pixel must be non-zero, so the blurred output is not entirely transparent.
        assertTrue(java.util.Arrays.stream(pixels).anyMatch(p -> p != 0));
    }
}
