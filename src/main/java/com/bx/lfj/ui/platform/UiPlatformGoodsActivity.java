/*
 * Lets the boss pick platform goods for the store, one category at a time, and submit the picks.
 * The brand list is fetched once. Its handler creates the loading dialog and calls initBrand,
 * which filters brands for the current flag, adds letter headers and loads the first brand's goods
 * through getGoods. Goods responses go through goodsHandler, which restores earlier check marks
 * from selectedGoods. The adapter's checked goods are appended to selectedGoods before every goods
 * load and at submit time. chosegoods sends them, deduplicated by goods id, then caches app data
 * and finishes.
 */
package com.bx.lfj.ui.platform;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.platform.GoodsAllAdapter;
import com.bx.lfj.adapter.platform.GoodsBrandAdapter;
import com.bx.lfj.entity.platform.goods.ChosePlatformGoods;
import com.bx.lfj.entity.platform.goods.ChosePlatformGoodsClient;
import com.bx.lfj.entity.platform.goods.ChosePlatformGoodsService;
import com.bx.lfj.entity.platform.goods.GoodsBrandClient;
import com.bx.lfj.entity.platform.goods.GoodsBrandItems;
import com.bx.lfj.entity.platform.goods.GoodsBrandService;
import com.bx.lfj.entity.platform.goods.PlatformGoodsClient;
import com.bx.lfj.entity.platform.goods.PlatformGoodsItem;
import com.bx.lfj.entity.platform.goods.PlatformGoodsService;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 电商平台配货界面
 */
public class UiPlatformGoodsActivity extends UiHeadBaseActivity implements AdapterView.OnItemClickListener{
    @Bind(R.id.rlrb)
    RelativeLayout rlrb;
    @Bind(R.id.listBrand)
    ListView listBrand;
    @Bind(R.id.listviewGoods)
    ListView listviewGoods;
    @Bind(R.id.rb1)
    RadioButton rb1;
    @Bind(R.id.rb2)
    RadioButton rb2;
    @Bind(R.id.rb3)
    RadioButton rb3;
    @Bind(R.id.rb4)
    RadioButton rb4;
    @Bind(R.id.rb5)
    RadioButton rb5;
    @Bind(R.id.rlMake)
    RelativeLayout rlMake;
    @Bind(R.id.tvinfo)
    TextView tvinfo;

    /**
     * Kept after the single brand request so that later category switches refilter these results
     * locally instead of asking the server again.
     */
    GoodsBrandService getGoodsBrandServiceModel;
    /**
     * Created once and reused by every getGoods call, which overwrites its store, user, brand and
     * category fields before each post.
     */
    PlatformGoodsClient getPlatformGoodsClientModel;
    /**
     * Written by the getGoods callback and read later by goodsHandler when its 1000 message
     * arrives.
     */
    PlatformGoodsService getPlatformGoodsServiceModel;

    /**
     * Null until the first initBrand. The radio button branches test it to know whether the brand
     * data has arrived yet.
     */
    List<GoodsBrandItems> brandModel;
    GoodsBrandAdapter goodsBrandAdapter;
    GoodsAllAdapter goodsAllAdapter;
    /**
     * Also chooses which count field listPart filters on, and is sent as the category with each
     * goods request.
     */
    int flag = 0;   //商品分类：0外卖品 1染膏 2电发水 3打蜡膏 4黑油
    /**
     * Brand whose goods are shown. Its choose flag is reset when another brand row is clicked.
     */
    private GoodsBrandItems currentBrand;
    /**
     * Created only in the brand handler. brandModel is assigned after that, so the radio branches
     * that test brandModel find the dialog already in place.
     */
    LoadingDialog loadingDialog;
    /**
     * Checked goods gathered across brands and categories. It can hold the same goods more than
     * once, because checkChose and getGoods both append, and chosegoods filters repeats by id.
     */
    List<PlatformGoodsItem> selectedGoods;

    @Override
    public void setRootView() {
        // The layout is set before the base class's own root view setup runs.
        setContentView(R.layout.ui_boos_data_setting_deliverygoods);
        super.setRootView();
    }

    @Override
    public void initDataFromThread() {
        // Must exist before getBrand, because the brand callback leads to initBrand and then
        // getGoods, which fills this client.
        getPlatformGoodsClientModel = new PlatformGoodsClient();
        getBrand();
        super.initDataFromThread();
    }

    @Override
    public void initWidget() {
        setTitle("商品设置");
        setRightFunction("完成");
        // Radio clicks are routed to widgetClick through this activity as listener.
        rb1.setOnClickListener(this);
        rb2.setOnClickListener(this);
        rb3.setOnClickListener(this);
        rb4.setOnClickListener(this);
        rb5.setOnClickListener(this);
        // Created here, before any goods load can add to it.
        selectedGoods = new ArrayList<PlatformGoodsItem>();
        // Matches the default category 0.
        tvinfo.setText("注：点选店里有的外卖品");
        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            // Submits only when checkChose has found at least one checked goods item.
            case R.id.tvFunction2:
                if(checkChose()){
                    loadingDialog.show();
                    chosegoods();
                }
                break;
            // Each category branch sets the flag and hint, and reloads only once brand data
            // exists. If the brand list has not arrived yet, the first initBrand simply uses the
            // newly set flag.
            case R.id.rb3:
                flag = 2;
                tvinfo.setText("注：点选店里使用的电发水");
                if(brandModel!=null){
                    loadingDialog.show();
                    initBrand();
                }
                break;
            case R.id.rb1:
                flag = 0;
                tvinfo.setText("注：点选店里有的外卖品");
                if(brandModel!=null) {
                    loadingDialog.show();
                    initBrand();
                }
                break;
            case R.id.rb2:
                flag = 1;
                tvinfo.setText("注：点选店里使用的染膏");
                if(brandModel!=null) {
                    loadingDialog.show();
                    initBrand();
                }
                break;
            case R.id.rb4:
                flag = 3;
                tvinfo.setText("注：点选店里使用的打蜡膏");
                if(brandModel!=null) {
                    loadingDialog.show();
                    initBrand();
                }
                break;
            case R.id.rb5:
                flag = 4;
                tvinfo.setText("注：点选店里使用的黑油");
                if(brandModel!=null) {
                    loadingDialog.show();
                    initBrand();
                }
                break;

        }
        // Every click is passed on to the base class after local handling.
        super.widgetClick(v);
    }

    /**
     * 从服务器获取品牌列表
     */
    public void getBrand() {
        // Sends the boss and store ids. Only a parsed response with the expected status posts a
        // message, so on failure or any other status brandModel stays null and the radio buttons
        // do nothing.
        final GoodsBrandClient getGoodsBrandClientModel = new GoodsBrandClient();
        getGoodsBrandClientModel.setBossId(app.getMemberEntity().getUserId());
        getGoodsBrandClientModel.setStoreId(app.getMemberEntity().getStoreId());
        MyUtil.getMyHttp().post("http://api.example/bossAction/iosService.do", getGoodsBrandClientModel.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                getGoodsBrandServiceModel = Parser.getSingleton().getParserServiceEntity(GoodsBrandService.class, response);
                if (getGoodsBrandServiceModel != null && getGoodsBrandServiceModel.getStatus().equals("2000309")) {//获取品牌列表成功
                    Message message = new Message();
                    // The handler switches on arg1, not what, so the code goes into arg1.
                    message.arg1 = 1000;
                    handler.sendMessage(message);
                }
            }
        });
    }
    /**
     * 获取品牌后加载界面
     */
    public void initBrand() {
        // 加载品牌
        if(getGoodsBrandServiceModel.getResults().size()>1){
            // With more than one result, the list is filtered for the current flag and given
            // headers. With one or zero results, the raw list is shown unfiltered and without
            // headers.
            brandModel = listPart(getGoodsBrandServiceModel.getResults(),flag);
        }else{
            brandModel = getGoodsBrandServiceModel.getResults();
        }
        goodsBrandAdapter = new GoodsBrandAdapter(brandModel,UiPlatformGoodsActivity.this);
        listBrand.setAdapter(goodsBrandAdapter);
        // In the filtered list, index 0 is the leading header and index 1 the first real brand.
        // For example, [header A, brand A1, header B, brand B1] loads A1. With one row or fewer,
        // no goods are fetched, so the dialog opened by the caller is closed here.
        if(brandModel.size()>1){
            currentBrand = brandModel.get(1);
            getGoods(currentBrand.getBrandId(),flag);
        }else{
            loadingDialog.dismiss();
        }
        listBrand.setOnItemClickListener(this);
        // getGoods above has already copied the old adapter's checked goods into selectedGoods.
        // This empty adapter then replaces it, and the asynchronous goods response fills the new
        // one.
        goodsAllAdapter = new GoodsAllAdapter(null,UiPlatformGoodsActivity.this);
        listviewGoods.setAdapter(goodsAllAdapter);
        listviewGoods.setOnItemClickListener(this);
    }
    /**
     * 清洗品牌列表
     * @param list 品牌数据集合
     * @param gcflag 哪个阶段分类过来的品牌
     * @return 符合阶段要求的品牌列表
     */
    public List<GoodsBrandItems> listPart(List<GoodsBrandItems> list,int gcflag){
        // Keeps only brands whose count for the chosen category is above zero. Any flag outside 0
        // to 4 yields an empty list.
        List<GoodsBrandItems> items = new ArrayList<GoodsBrandItems>(list.size());
        for(int i=0;i<list.size();i++){
            GoodsBrandItems item = list.get(i);
            switch (gcflag){
                case 0:
                    if(item.getGoodsNum()>0)
                        items.add(item);
                    break;
                case 1:
                    if(item.getRgNum()>0)
                        items.add(item);
                    break;
                case 2:
                    if(item.getDfsNum()>0)
                        items.add(item);
                    break;
                case 3:
                    if(item.getDlNum()>0)
                        items.add(item);
                    break;
                case 4:
                    if(item.getBlickNum()>0)
                        items.add(item);
                    break;
            }
        }
        // A header row with flag 1 is inserted wherever adjacent upper-cased first letters differ,
        // and items.size() is re-read as the list grows. Example: [Ab, Ac, Bd] becomes [Ab, Ac,
        // header B, Bd]. The next pass compares header B with Bd and inserts nothing. Every brand
        // needs a non-null first letter here.
        for(int i=0;i<items.size()-1;i++){
            String i1 = items.get(i).getFirstletter().toUpperCase();
            String i2 = items.get(i+1).getFirstletter().toUpperCase();
            if(!i1.equals(i2)){
                GoodsBrandItems itemEntity = new GoodsBrandItems();
                itemEntity.setFirstletter(i2);
                itemEntity.setFlag(1);
                items.add(i + 1, itemEntity);
            }
        }
        // Adds the leading header from the first item's letter. The example then ends as [header
        // A, Ab, Ac, header B, Bd]. An empty list stays empty.
        if(items.size()>0){
            GoodsBrandItems itemEntity = new GoodsBrandItems();
            itemEntity.setFirstletter(items.get(0).getFirstletter());
            itemEntity.setFlag(1);
            items.add(0, itemEntity);
        }
        return items;
    }

    /**
     * For each fetched item, the first saved selection with the same goods id copies its MyChose
     * value onto the fresh item. The item is collected, and that saved entry is removed so it is
     * not restored twice. The result becomes the adapter's second list.
     */
    private List<PlatformGoodsItem> setSelectedGoods(List<PlatformGoodsItem> items){
        List<PlatformGoodsItem> sitems = new ArrayList<>();
        for(int i=0;i<items.size();i++){
            PlatformGoodsItem item = items.get(i);
            for(int j=0;j<selectedGoods.size();j++){
                PlatformGoodsItem jitem = selectedGoods.get(j);
                if(jitem.getGoodsid() == item.getGoodsid()){
                    item.setMyChose(jitem.getMyChose());
                    sitems.add(item);
                    selectedGoods.remove(jitem);
                    break;
                }
            }
        }
        return sitems;
    }

    /**
     * 获取某品牌的所有商品
     * @param brandid 品牌id
     * @param flag 分类阶段标志
     */
    public void getGoods(int brandid,int flag){

        // The current adapter's checked goods are saved before its lists are replaced by the new
        // brand's goods. The parameter flag shadows the field.
        if(goodsAllAdapter!=null)
            selectedGoods.addAll(goodsAllAdapter.getGoodModels2());

        loadingDialog.show();
        getPlatformGoodsClientModel.setStoreId(app.getMemberEntity().getStoreId());
        getPlatformGoodsClientModel.setUid(app.getMemberEntity().getUserId());
        getPlatformGoodsClientModel.setBrandId(brandid);
        getPlatformGoodsClientModel.setFalg(flag);
        MyUtil.getMyHttp().post("http://api.example/bossAction/iosService.do", getPlatformGoodsClientModel.getHttpParams(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                loadingDialog.dismiss();
            }
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                loadingDialog.dismiss();
                getPlatformGoodsServiceModel = Parser.getSingleton().getParserServiceEntity(PlatformGoodsService.class, response);
                if (getPlatformGoodsServiceModel != null) {
                    // Either of the two statuses counts as success. The results are handed to
                    // goodsHandler by its what code.
                    if (getPlatformGoodsServiceModel.getStatus().equals("2000305")||getPlatformGoodsServiceModel.getStatus().equals("4000305")) {//获取商品列表成功
                        goodsHandler.sendEmptyMessage(1000);
                    } else
                        showMessage(getGoodsBrandServiceModel.getMessage());
                }
            }
        });
    }

    /**
     * Handler with the no-argument constructor, created with the activity, so the adapter is
     * updated on that thread's looper.
     */
    private Handler goodsHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            // Restoring checks must come before setGoodModels2, since setSelectedGoods builds the
            // list passed to it.
            if (msg.what == 1000) {
                loadingDialog.dismiss();
                List<PlatformGoodsItem> items = getPlatformGoodsServiceModel.getResults();
                List<PlatformGoodsItem> sitems = setSelectedGoods(items);
                goodsAllAdapter.setGoodModels(items);
                goodsAllAdapter.setGoodModels2(sitems);
                goodsAllAdapter.notifyDataSetChanged();
            }
            super.handleMessage(msg);
        };
    };

    /**
     * 检查是否选择了商品
     * @return 是否选择了商品
     */
    public boolean checkChose(){
        // Appends the visible brand's checked goods. A failed submit followed by a retry appends
        // them again, and chosegoods removes the repeats.
        if(goodsAllAdapter!=null){
            selectedGoods.addAll(goodsAllAdapter.getGoodModels2());
        }
        if(selectedGoods.size()==0) {
            showMessage("请选择商品");
            return false;
        }
        return true;
    }
    /**
     * 向服务器提交所选商品
     */
    public void chosegoods(){
        // Builds one entry per distinct goods id in first-seen order. For example, selected ids
        // [5, 7, 5] become entries for 5 and 7.
        loadingDialog.show();
        final ChosePlatformGoodsClient chosePlatformGoodsClientModel = new ChosePlatformGoodsClient();
        chosePlatformGoodsClientModel.setBossId(app.getMemberEntity().getUserId());
        chosePlatformGoodsClientModel.setStoreId(app.getMemberEntity().getStoreId());
        List<ChosePlatformGoods> chosePlatformGoods = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        for(int i=0;i<selectedGoods.size();i++){
            if(ids.contains(selectedGoods.get(i).getGoodsid()))
                continue;
            ChosePlatformGoods chosePlatformGood = new ChosePlatformGoods();
            chosePlatformGood.setGoodsId(selectedGoods.get(i).getGoodsid());
            ids.add(selectedGoods.get(i).getGoodsid());
            chosePlatformGoods.add(chosePlatformGood);
        }
        ids.clear();
        chosePlatformGoodsClientModel.setChosePlatformGoods(chosePlatformGoods);
        MyUtil.getMyHttp().post("http://api.example/bossAction/iosService.do",chosePlatformGoodsClientModel.getHttpParams(), new HttpCallBack(){
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage("选取失败");
                loadingDialog.dismiss();
            }
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                ChosePlatformGoodsService chosePlatformGoodsServiceModel = Parser.getSingleton().getParserServiceEntity(ChosePlatformGoodsService.class, response);
                if (chosePlatformGoodsServiceModel != null) {
                    // Only this status counts as success. Then the app data is cached, the
                    // selections are cleared and the screen closes. Every other outcome keeps
                    // selectedGoods for another attempt.
                    if (chosePlatformGoodsServiceModel.getStatus().equals("2000306")) {
                        loadingDialog.dismiss();
                        // Category 0 goods get a message that also mentions changing the price.
                        if(flag==0)
                            showMessage("选取成功，到店务管理更改价格或删除。");
                        else
                            showMessage("选取成功，到店务管理编辑删除。");
                        app.cacheData();
                        selectedGoods.clear();
                        finish();
                    } else {
                        showMessage("选取失败");
                        loadingDialog.dismiss();
                    }
                } else {
                    showMessage("选取失败");
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(parent.getId()==R.id.listBrand){
            // Rows with flag 0 are brands, while header rows from listPart carry flag 1 and are
            // ignored. The previous brand's choose flag is reset before the new one is marked,
            // fetched and redrawn.
            if(brandModel.get(position).getFlag()==0){
                if(currentBrand!=null)
                    currentBrand.setChoseFlag(0);
                currentBrand = brandModel.get(position);
                currentBrand.setChoseFlag(1);
                goodsBrandAdapter.notifyDataSetChanged();
                getGoods(currentBrand.getBrandId(),flag);
            }
        }else if(parent.getId()==R.id.listviewGoods){
            CheckBox check = (CheckBox) view.findViewById(R.id.checkbox);
            PlatformGoodsItem item = (PlatformGoodsItem) goodsAllAdapter.getItem(position);
            // Goods with choose flag 1 are already in the store and cannot be picked again.
            // Otherwise only the row's CheckBox is toggled, and the chosen goods are later read
            // from the adapter's getGoodModels2.
            if(item.getChoseFlag()==1) {
				showMessage("您已添加过此商品，可以去店务管理删除或编辑此商品");
            }else{
                check.setChecked(!check.isChecked());
                if(check.isChecked()){
                }else{
                }
            }
        }
    }



    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            // Case 1000 comes from a successful brand fetch. It creates the dialog the other paths
            // use, then builds the brand list.
            switch (msg.arg1) {
                case 1000:
                    loadingDialog = new LoadingDialog(UiPlatformGoodsActivity.this, "请稍等...");
                    loadingDialog.show();
                    initBrand();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through UiPlatformGoodsActivity$$ViewBinder, which needs all ten
        // ids present in the content view.
        ButterKnife.bind(this);
    }




}
