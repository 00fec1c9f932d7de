/*
 * Adapts a list of City objects to an expandable list. Group counts and lookups read the outer
 * list, child counts and lookups read each City's inner list, and both kinds of row are built by
 * one helper. The list is kept by reference, so changes made to it appear only after
 * notifyDataSetChanged.
 */
package com.activity.experience_meal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.activity.City;
import com.pridenix.health.R;

import java.util.List;

/**
 * Provinces as groups and their city names as children, for Update_addressActivity's list.
 * getGroup returns the City, getChild the city name.
 */
public class MyExpandableAdapter extends BaseExpandableListAdapter {

	private Context context;
	private List<City> cities;

	public MyExpandableAdapter(Context context, List<City> cities) {
		this.context = context;
		this.cities = cities;
	}

	@Override
	public int getGroupCount() {
		return cities.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// An index outside the list throws IndexOutOfBoundsException. The list view only asks for
		// group positions below getGroupCount.
		return cities.get(groupPosition).getList().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return cities.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return cities.get(groupPosition).getList().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are positions, so a child id is unique only within its group. Because hasStableIds
		// returns false, the list does not rely on these ids staying the same across data changes.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		return cityRow(cities.get(groupPosition).getName(), convertView, parent);
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		return cityRow(cities.get(groupPosition).getList().get(childPosition), convertView, parent);
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children must be selectable, or the list never reports the taps Update_addressActivity
		// listens for.
		return true;
	}

	private View cityRow(String name, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated with the parent so the row gets layout params, but not attached, because
			// the list view adds the returned row itself.
			convertView = LayoutInflater.from(context).inflate(R.layout.city_item, parent, false);
		}
		((TextView) convertView.findViewById(R.id.tv)).setText(name);
		return convertView;
	}

}
