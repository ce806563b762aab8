/*
 * Feeds a grid of images from a list of URL strings, one cell per entry, reusing each cell's view
 * through a holder kept in the view's tag. A cell whose string is the literal "000000" shows the
 * bundled add/upload icon, and every other string is loaded with Glide into the cell's ImageView.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanvalio.tjpt.R;

import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter {

    private ArrayList<String> imageUrls;
    private LayoutInflater inflater;
    Context context;

    public ImageGridAdapter(Context context, ArrayList<String> imageUrls) {

        this.imageUrls = imageUrls;
        this.context = context;

        // The list is held by reference, so dropping the last entry of a seven-entry list also
        // shrinks the caller's list: seven strings become six cells, while six or eight strings
        // are all kept.
        if (imageUrls.size() == 7)
            imageUrls.remove(imageUrls.size() - 1);

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return getUrl(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * There is no bounds check, so a position outside 0 to getCount()-1 throws
     * IndexOutOfBoundsException from ArrayList.
     */
    public String getUrl(int postion) {
        return imageUrls.get(postion);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageViewHolder holder;
        if (convertView == null) {
            holder = new ImageViewHolder();
            convertView = inflater.inflate(R.layout.item_image, parent, false);
            convertView.setTag(holder);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
        } else {
            holder = (ImageViewHolder) convertView.getTag();
        }
        String url = imageUrls.get(position);
        if (url.equals("000000")) {
            holder.imageView.setImageResource(R.mipmap.add_upload_icon);
        } else {
            Glide.with(context).load(url).into(holder.imageView);
        }
        return convertView;
    }

    class ImageViewHolder {
        ImageView imageView;
    }

}
