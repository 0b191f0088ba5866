/*
 * Builds both row levels of an expandable list through one bindRow helper. getGroupView and
 * getChildView pass view type 0 or 1 along with that row's data. bindRow reuses the holder tagged
 * on convertView or makes a new one, then binds the position and data. Row ids are plain positions
 * and are reported as unstable, and every child row can be selected.
 */
package com.zenvifen.ysy_member.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.zenvifen.ysy_member.adapter.viewholder.BaseViewHolder2;

/**
 * ExpandableListView adapter whose group and child rows are BaseViewHolder2s made by
 * createViewHolder (view type 0 for a group row, 1 for a child row). Subclasses give the group
 * count, getChildItemCount and the row data; a group has no data unless getGroup is overridden.
 */
public abstract class BaseExpandableAdapter extends BaseExpandableListAdapter {
    protected Context context;

    public BaseExpandableAdapter(Context context) {
        this.context = context;
    }

    /**
     * viewType is 0 for group rows and 1 for child rows. The holder's view must carry the holder
     * as its tag so bindRow can find it again on reuse, which BaseViewHolder2's constructor does.
     */
    protected abstract BaseViewHolder2 createViewHolder(int viewType);

    public abstract int getChildItemCount(int groupPosition);

    @Override
    public int getChildrenCount(int groupPosition) {
        return getChildItemCount(groupPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // The ids are positions, which shift whenever the data changes, so they are not reported
        // as stable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Group rows are bound with whatever getGroup returns, which is null unless a subclass
        // overrides it.
        return bindRow(0, convertView, groupPosition, getGroup(groupPosition));
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // The holder gets the child index within its group, not a flat index, so the second child
        // of any group is bound with position 1.
        return bindRow(1, convertView, childPosition, getChild(groupPosition, childPosition));
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private View bindRow(int viewType, View convertView, int position, Object data) {
        // A recycled view brings back its holder through its tag, so the row is bound again
        // without inflating a new layout.
        BaseViewHolder2 holder = convertView == null ? createViewHolder(viewType)
                : (BaseViewHolder2) convertView.getTag();
        holder.bind(position, data);
        return holder.itemView;
    }
}
