/*
 * Shows a grid of picked image file paths plus a "defaultimage" placeholder entry that acts as the
 * add button. Callers change the grid through addList, clearList and deleteList, and each of these
 * redraws the whole grid. Taps are passed by position to an ImageOnClickListener, which decides
 * what happens next.
 */
package com.zs.xww.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zs.xww.R;
import com.zs.xww.widget.RoundImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChoiceImageAdapter extends RecyclerView.Adapter<ChoiceImageAdapter.ViewHolder> {
    private Context context;
    private List<String> list = new ArrayList<>();
    /**
     * Edge length in pixels, used for both the width and the height of every thumbnail, so each
     * cell is square.
     */
    private int size = 0;
    private ImageOnClickListener imageOnClickListener;

    public ChoiceImageAdapter(Context context, int size) {
        this.context = context;
        this.size = size;
    }

    public void addList(List<String> mList) {
        // A null or empty list is ignored and triggers no redraw.
        if (mList != null && mList.size() > 0) {
            list.addAll(mList);
            notifyDataSetChanged();
        }
    }

    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    public void deleteList(int position) {
        // The position must be within the list's bounds, or remove throws
        // IndexOutOfBoundsException.
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choice_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.mIv.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        // The "defaultimage" entry shows the add icon and hides the close button, so the
        // placeholder cannot be removed from the grid.
        if ("defaultimage".equals(list.get(position))) {
            holder.mIv.setImageResource(R.mipmap.icon_upload_add);
            holder.mCloseIv.setVisibility(View.GONE);
        } else {
            // Every other entry is treated as a local file path and decoded as a bitmap by Glide.
            Glide.with(context)
                    .asBitmap()
                    .load(new File(list.get(position)))
                    .into(holder.mIv);
            holder.mCloseIv.setVisibility(View.VISIBLE);
        }
        // The listener keeps the position from bind time. Only the placeholder forwards taps to
        // onAddClick, and imageOnClickListener must be set before any tap.
        holder.mIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("defaultimage".equals(list.get(position))) {
                    imageOnClickListener.onAddClick(position);
                }
            }
        });
        holder.mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is reported here; the listener must remove the entry itself,
                // for example by calling deleteList.
                imageOnClickListener.onCloseClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView mIv;
        private ImageView mCloseIv;

        public ViewHolder(View itemView) {
            super(itemView);
            mIv = itemView.findViewById(R.id.iv_thumb);
            mCloseIv = itemView.findViewById(R.id.iv_close);
        }
    }

    public interface ImageOnClickListener {
        void onAddClick(int position);

        void onCloseClick(int position);
    }

    public void setImageOnClickListener(ImageOnClickListener imageOnClickListener) {
        this.imageOnClickListener = imageOnClickListener;
    }
}
