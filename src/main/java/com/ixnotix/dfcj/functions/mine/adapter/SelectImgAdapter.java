/*
 * Holds picked images plus a trailing add tile, for at most selectMax images. Clicking the tile
 * hands the current image count to onAddPicClickListener. Clicking a picture's delete control
 * removes it from the held list and notifies the adapter. setList swaps in the caller's list and
 * rebinds everything.
 */
package com.ixnotix.dfcj.functions.mine.adapter;

import android.content.Context;
import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.databinding.ItemSelectImgBinding;
import com.ixnotix.dfcj.transition.GlideOpt;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class SelectImgAdapter extends BaseRvAdapter {

    private int selectMax = 5;  //最多上传张数
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private List<LocalMedia> list = new ArrayList<>();
    private Context context;
    private onAddPicClickListener mOnAddPicClickListener;

    public SelectImgAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_select_img;
    }

    @Override
    public int ItemCount() {
        // With selectMax 5, 3 images give 4 rows, the last being the add tile, while 5 images give
        // 5 rows and no tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, int position) {
        ItemSelectImgBinding binding = (ItemSelectImgBinding) holder.getBinding();
        if (getItemViewType(position) == TYPE_CAMERA) {
            binding.selectImg.setImageResource(R.drawable.ic_upload_pic);
            binding.llDel.setVisibility(View.GONE);
            binding.selectImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.addPicClick(list == null ? 0 : list.size());
                }
            });
        } else {
            binding.llDel.setVisibility(View.VISIBLE);
            binding.llDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because removals shift later rows. A
                    // value of -1 means the holder is no longer placed, and the click is skipped.
                    int index = holder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界,具体可查看getAdapterPosition()方法解释
                    if (index != -1) {
                        list.remove(index);
                        notifyItemRemoved(index);
                        // Rows from index onward are rebound so their captured positions and the
                        // tile's index follow the shorter list.
                        notifyItemRangeChanged(index, list.size());
                    }
                }
            });
            LocalMedia media = list.get(position);
            String path = media.getCompressPath();
            Glide.with(context).load(path).apply(GlideOpt.getCameraImgOpt()).into(binding.selectImg);
        }
    }

    public void setList(List<LocalMedia> list) {
        // The caller's list is kept by reference, so later deletions here also remove entries from
        // it.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int postion) {
        if (isShowAddItem(postion)) {
            return TYPE_CAMERA;
        } else
            return TYPE_PICTURE;
    }


    private boolean isShowAddItem(int position) {
        // The add tile sits just after the last image: with 0 images it is row 0, and with 3
        // images it is row 3.
        return (position == (list.size() == 0 ? 0 : list.size()));
    }

    public interface onAddPicClickListener {
        void addPicClick(int size);
    }
}
