package com.bx.lfj.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bx.lfj.ui.fragment.BaseFragment;

import java.util.List;

/**
 * 页面适配器：每页一个 BaseFragment，按列表顺序
 */
public class MyPageAdapter extends FragmentPagerAdapter {

	List<BaseFragment> list;

	public MyPageAdapter(List<BaseFragment> list, FragmentManager fm) {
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
