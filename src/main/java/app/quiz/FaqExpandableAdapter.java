/*
 * Supplies rows to an expandable list. Each group is a question title taken by position from
 * groups, and its children are the strings that children maps to under that exact title. Group
 * rows show the title in bold, a 1-based number, and an up or down arrow that follows the
 * expansion state. Child rows show the answer text. A row view is inflated only when no recycled
 * view is passed in.
 */
package app.quiz;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsara.javascript.R;

import java.util.HashMap;
import java.util.List;

import np.NPFog;

// Expandable Adapter created
public class FaqExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<String> groups;
    /**
     * Every title in groups must be a key here. A missing title makes get return null, and
     * getChild or getChildrenCount then throws NullPointerException.
     */
    private HashMap<String, List<String>> children;

    public FaqExpandableAdapter(Context context, List<String> groups, HashMap<String, List<String>> children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just positions, and hasStableIds returns false, so the list does not rely on
        // them staying the same across data changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final String childText = (String) getChild(groupPosition, childPosition);
        // A recycled row still holds its old text, so setText below must run on every call, not
        // only after inflating.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(NPFog.d(2126885069), null);
        }
        TextView textView = convertView.findViewById(NPFog.d(2126688308));
        textView.setText(childText);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children.get(groups.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String groupTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_group, null);
        }
        TextView textView = convertView.findViewById(NPFog.d(2126688372));
        TextView textCount = convertView.findViewById(NPFog.d(2126688373));
        ImageView imageView = convertView.findViewById(NPFog.d(2126688357));
        // The arrow is reset on each call because recycled rows keep the icon from their previous
        // group.
        if (isExpanded) {
            imageView.setImageResource(R.mipmap.up);
        } else {
            imageView.setImageResource(R.mipmap.down);
        }
        textView.setTypeface(null, Typeface.BOLD);
        textView.setText(groupTitle);
        textCount.setTypeface(null, Typeface.BOLD);
        // Numbers are shown starting from 1: group position 0 displays as "1", and position 4 as
        // "5".
        int grpPosition = groupPosition + 1;
        textCount.setText("" + grpPosition);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
