/*
 * Shows an image before and after a selective blur. The original drawable goes into imageView5. A
 * blurred copy goes into imageView6. initWidget copies the bitmap's pixels into a source TMatrix
 * and a blank same-size bitmap's pixels into a destination TMatrix. SelectiveBlur.start then
 * writes its result into the destination matrix, and those pixels are copied back into the blank
 * bitmap for display. onCreate binds the ImageView fields through ButterKnife.
 */
package com.bx.lfj.parser;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.sharePoint.SelectiveBlur;
import com.bx.lfj.sharePoint.TMatrix;
import com.bx.lfj.ui.base.UiBaseActivity;
import com.bx.lfj.util.imageFilters.ImageData;

public class UiImageViewActivity extends UiBaseActivity {

    @Override
    public void setRootView() {
        setContentView(R.layout.image_view);
        super.setRootView();
    }

    @Bind(R.id.imageView5)
    ImageView imageView5;
    @Bind(R.id.imageView6)
    ImageView imageView6;

    private Bitmap bitmap;//要使用的图片

    @Override
    public void initWidget() {
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.zx);
        new ImageData(bitmap);
        // Blank ARGB_8888 target with the source's dimensions, so its pixel array has exactly
        // width*height entries, matching the source array.
        Bitmap aimg=Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        imageView5.setImageResource(R.mipmap.zx);
        SelectiveBlur  sb=new SelectiveBlur();
        TMatrix src = new TMatrix();
        // getPixels packs one ARGB int per pixel, with a row stride equal to the width and no
        // padding.
        int[] data2 = new int[bitmap.getWidth()*bitmap.getHeight()];
        bitmap.getPixels(data2, 0,bitmap.getWidth(), 0,0, bitmap.getWidth(), bitmap.getHeight());
        src.setData(data2);
        src.setWidth(bitmap.getWidth());
        src.setHeight(bitmap.getHeight());
        src.setWidthStep(8);
        src.setChannel(3);
        src.setDepth(0);
        TMatrix desc = new TMatrix();
        int[] data = new int[aimg.getWidth()*aimg.getHeight()];
        aimg.getPixels(data, 0,aimg.getWidth(), 0,0, aimg.getWidth(), aimg.getHeight());
        desc.setData(data);
        desc.setWidth(aimg.getWidth());
        desc.setHeight(aimg.getHeight());
        desc.setWidthStep(8);
        desc.setChannel(3);
        desc.setDepth(0);
        // Blur settings passed to start: range filter 10 and 20 iterations, with 0 as the final
        // argument.
        int rangeFilter=10, iterations=20;
        // 对原图做选择性模糊，结果写入desc
        sb.start(src,desc,rangeFilter,iterations,0);
        // The blurred pixels come back from desc and are written over the blank bitmap, so desc's
        // data must still hold width*height ints.
        aimg.setPixels(desc.getData(), 0,aimg.getWidth(), 0,0, aimg.getWidth(), aimg.getHeight());
        imageView6.setImageBitmap(aimg);


        super.initWidget();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills imageView5 and imageView6 through the ViewBinder; the fields stay null until this
        // call has run.
        ButterKnife.bind(this);//需要加上
    }

}
