/*
 * Binds parallel title and subtitle arrays to list rows, one pair per position, with its own row
 * layout. subtitles sets the row count. A holder stored in each row's tag lets recycled rows skip
 * the view lookups.
 */
package app.quiz;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class TopicListAdapter extends BaseAdapter {

    String [] subtitles;

    String [] titles;
    Activity activity;

    public TopicListAdapter(Activity activity, String [] subtitles, String [] titles){
        this.activity = activity;
        this.subtitles = subtitles;
        this.titles = titles;

    }



    @Override
    public int getCount() {
        // Positions run up to subtitles.length - 1 and index titles too, so titles must not be
        // shorter.
        return subtitles.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        ViewHolder viewHolder = null;
        // Only a fresh row is inflated and given a holder; a recycled row gets back the holder set
        // on it when it was created.
        if(view == null){
            view = layoutInflater.inflate(np.NPFog.d(2126885068), null);
            viewHolder = new ViewHolder();
            viewHolder.subtitleView = view.findViewById(np.NPFog.d(2126688578));
            viewHolder.titleView = view.findViewById(np.NPFog.d(2126688577));
            view.setTag(viewHolder);




        }else{
            viewHolder = (ViewHolder)view.getTag();
        }

        viewHolder.titleView.setText(titles[position]);
        viewHolder.subtitleView.setText(subtitles[position]);


        return view;

    }

    /**
     * Holds the row's two TextViews between binds.
     */
    private class ViewHolder{
        TextView titleView;
        TextView subtitleView;


    }
}
