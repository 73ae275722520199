package com.bx.lfj.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 页面适配器：每页一个 Fragment，按列表顺序
 */
public class MyPageAdapter2 extends FragmentPagerAdapter {

	List<Fragment> list;

	public MyPageAdapter2(FragmentManager fm, List<Fragment> list) {
		super(fm);
		this.list = list;
	}

	@Override
	public Fragment getItem(int position) {
		return list.get(position);
	}

	@Override
	public int getCount() {
		return list.size();
	}
}
