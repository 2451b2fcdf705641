/*
 * Supplies list rows built from two parallel arrays, a label and an image resource id per
 * position, each inflated from the singlerowslider layout.
 */
package com.sylatra.dictionary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class SliderAdapter extends BaseAdapter {
	Context context;
	String[] items;
	int[] icons;
	LayoutInflater inflater;

	public SliderAdapter(Context context, String[] items, int[] icons) {
		this.context = context;
		this.items = items;
		this.icons = icons;
		inflater=LayoutInflater.from(context);
		
	}
	@Override
	public int getCount() {
		// The icons array must be at least as long as items, because each position indexes
		// both arrays.
		return items.length;
	}

	/**
	 * No item object is exposed and every row reports id 0, so callers can only rely on the
	 * position.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {		
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call and convertView is not reused.
		View view=inflater.inflate(R.layout.singlerowslider, null);
		TextView textView=view.findViewById(R.id.textViewSlider);
		ImageView icon=view.findViewById(R.id.imageViewSlider);
		textView.setText(items[position]);
		icon.setImageResource(icons[position]);
		return view;
	}

}
