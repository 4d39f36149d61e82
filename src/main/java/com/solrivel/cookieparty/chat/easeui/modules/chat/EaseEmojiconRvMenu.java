/*
 * Inflates a layout holding a RecyclerView and a delete icon, and shows emojicons in a six-column
 * grid. init and initRoomEmoj flatten the given groups into one list, or fall back to a default
 * group when given null or empty input, then attach a fresh adapter whose item clicks pass the
 * clicked emojicon to the listener. The delete icon calls the listener's onDeleteImageClicked. The
 * listener is read at click time, so it may be set before or after init.
 */
package com.solrivel.cookieparty.chat.easeui.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.chat.easeui.adapter.EmojiconNewGridAdapter;
import com.solrivel.cookieparty.chat.easeui.domain.EaseEmojicon;
import com.solrivel.cookieparty.chat.easeui.domain.EaseEmojiconGroupEntity;
import com.solrivel.cookieparty.chat.easeui.model.EaseDefaultEmojiconDatas;
import com.solrivel.cookieparty.chat.easeui.modules.chat.interfaces.EaseEmojiconMenuListener;
import com.solrivel.cookieparty.chat.easeui.modules.chat.interfaces.IChatEmojiconMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 表情图标布局
 */
public class EaseEmojiconRvMenu extends LinearLayout implements IChatEmojiconMenu {

    private RecyclerView rv_emojicon;
    private List<EaseEmojiconGroupEntity> emojiconGroupList = new ArrayList<>();
    private EaseEmojiconMenuListener listener;
    /**
     * Shared by both no-arg init methods, so once either has run, both return early; the
     * list-taking overloads neither check nor set it.
     */
    private boolean hasInit = false;
    private ImageView iv_delete;

    public EaseEmojiconRvMenu(Context context) {
        this(context, null);
    }

    public EaseEmojiconRvMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseEmojiconRvMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.ease_widget_emojicon_rv, this);
        rv_emojicon = (RecyclerView) findViewById(R.id.rv_emojicon);
        iv_delete = findViewById(R.id.ivDelete);
        // A null listener makes taps on the delete icon do nothing.
        iv_delete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeleteImageClicked();
            }
        });
    }

    public void init() {
        if (hasInit) {
            return;
        }
        hasInit = true;
        init(null);
    }
    public void initRoomEmoj() {
        if (hasInit) {
            return;
        }
        hasInit = true;
        initRoomEmoj(null);
    }

    public void initRoomEmoj(List<EaseEmojiconGroupEntity> groupEntities) {
        // Null or empty input falls back to a single group of the room emojicons, with emoj_1 as
        // its icon.
        if(groupEntities == null || groupEntities.size() == 0){
            groupEntities = new ArrayList<>();
            groupEntities.add(new EaseEmojiconGroupEntity(R.drawable.emoj_1, Arrays.asList(EaseDefaultEmojiconDatas.getRoomData())));
        }
        // Groups are flattened in order, e.g. groups of 3 and 5 give 8 cells: positions 0 to 2
        // come from the first group and 3 to 7 from the second.
        List<EaseEmojicon> list = new ArrayList<>();
        for (EaseEmojiconGroupEntity groupEntity : groupEntities) {
            for (EaseEmojicon easeEmojicon : groupEntity.getEmojiconList()) {
                list.add(easeEmojicon);
            }
        }
        // Each call replaces the layout manager and adapter, so calling again rebuilds the grid
        // rather than appending to it.
        rv_emojicon.setLayoutManager(new GridLayoutManager(getContext(), 6));
        EmojiconNewGridAdapter adapter = new EmojiconNewGridAdapter();
        rv_emojicon.setAdapter(adapter);
        adapter.submitList(list);
        adapter.setOnItemClickListener((a, v, position) -> {
            if (listener != null) {
                // The lambda captures the same list that was submitted, so an adapter position
                // maps directly to its emojicon.
                listener.onExpressionClicked(list.get(position));
            }
        });
    }

    public void init(List<EaseEmojiconGroupEntity> groupEntities) {
        // Null or empty input falls back to a single group of the default emojicons, with ee_1 as
        // its icon.
        if(groupEntities == null || groupEntities.size() == 0){
            groupEntities = new ArrayList<>();
            groupEntities.add(new EaseEmojiconGroupEntity(R.drawable.ee_1, Arrays.asList(EaseDefaultEmojiconDatas.getData())));
        }
        List<EaseEmojicon> list = new ArrayList<>();
        for (EaseEmojiconGroupEntity groupEntity : groupEntities) {
            for (EaseEmojicon easeEmojicon : groupEntity.getEmojiconList()) {
                list.add(easeEmojicon);
            }
        }
        rv_emojicon.setLayoutManager(new GridLayoutManager(getContext(), 6));
        EmojiconNewGridAdapter adapter = new EmojiconNewGridAdapter();
        rv_emojicon.setAdapter(adapter);
        adapter.submitList(list);
        adapter.setOnItemClickListener((a, v, position) -> {
            if (listener != null) {
                listener.onExpressionClicked(list.get(position));
            }
        });
    }

    @Override
    public void addEmojiconGroup(EaseEmojiconGroupEntity groupEntity) {
        // Only appends to emojiconGroupList; the grid keeps showing what was last passed to init
        // or initRoomEmoj.
        emojiconGroupList.add(groupEntity);
    }

    @Override
    public void addEmojiconGroup(List<EaseEmojiconGroupEntity> groupEntitieList) {
        // Keeps input order and duplicates; a null list throws NullPointerException.
        for (int i = 0 ; i < groupEntitieList.size(); i++) {
            EaseEmojiconGroupEntity groupEntity = groupEntitieList.get(i);
            emojiconGroupList.add(groupEntity);
        }
    }

    @Override
    public void setTabBarVisibility(boolean isVisible) {
    }

    @Override
    public void removeEmojiconGroup(int position) {
        // Removes by index, and throws IndexOutOfBoundsException if position is out of range.
        emojiconGroupList.remove(position);
    }

    @Override
    public void setEmojiconMenuListener(EaseEmojiconMenuListener listener) {
        // Replaces any earlier listener; passing null turns off both the click and delete
        // callbacks.
        this.listener = listener;
    }
}
