/*
 * Shows a system notice as a card built from JSON carried in a custom message's params: an
 * optional image, an optional title, content text, a time and an optional detail link. setData
 * parses the JSON into a SystemMessage, stores it on the holder and sets each view's visibility
 * from its fields. The click listeners are attached once in initView and read the stored model
 * when clicked, passing its URLs to the schema parser. isForViewType accepts every message,
 * whatever its body.
 */
package com.solrivel.cookieparty.chat.section.message.delegates;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.luck.picture.lib.utils.DensityUtil;
import com.solrivel.common.tool.GlideUtil;
import com.solrivel.common.tool.GsonTools;
import com.solrivel.cookieparty.App;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.chat.easeui.adapter.EaseBaseDelegate;
import com.solrivel.cookieparty.chat.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.solrivel.cookieparty.chat.easeui.domain.SystemMessage;
import com.solrivel.cookieparty.chat.easeui.utils.EaseDateUtils;
import com.solrivel.cookieparty.event.SchemaParser;

import java.util.Date;

public class SystemMsgDelegate extends EaseBaseDelegate<EMMessage, SystemMsgDelegate.ViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.im_layout_item_system_msg;
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // 系统消息
        return true;
    }


    public class ViewHolder extends EaseBaseRecyclerViewAdapter.ViewHolder<EMMessage> {

        private TextView title, content, time, detailTv;
        private ImageView bg;
        private View lineView;
        /**
         * The parsed notice of the row currently bound; it is null before binding or when parsing
         * fails, and then both click listeners do nothing.
         */
        private SystemMessage model;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            bg = (ImageView) findViewById(R.id.bg);
            title = findViewById(R.id.title);
            content = findViewById(R.id.content);
            time = findViewById(R.id.time);
            detailTv = findViewById(R.id.detail);
            lineView = findViewById(R.id.line_systemmsg);

            // The image opens only gotoUrl; unlike the detail link, it ignores androidRouteUrl.
            bg.setOnClickListener(v -> {
                if (model != null && !StringUtils.isEmpty(model.getGotoUrl())){
                    SchemaParser.INSTANCE.parse(model.getGotoUrl());
                }
            });

            detailTv.setOnClickListener(v -> {
                if (model == null){
                    return;
                }
                // The route URL wins over gotoUrl and is started with the application instance;
                // with both URLs empty the click does nothing.
                if (!TextUtils.isEmpty(model.getAndroidRouteUrl())){
                    SchemaParser.INSTANCE.startActivity(App.instance,model.getAndroidRouteUrl());
                }else {
                    if (!StringUtils.isEmpty(model.getGotoUrl())){
                        SchemaParser.INSTANCE.parse(model.getGotoUrl());
                    }
                }
            });
        }

        @Override
        public void setData(EMMessage item, int position) {
            // The body must be an EMCustomMessageBody; any other body type fails this cast before
            // anything is reset.
            EMCustomMessageBody emCustomMessageBody = (EMCustomMessageBody)item.getBody();
            // Reset to the hidden, empty state first because holders are recycled; without it, a
            // notice lacking an image or title would show the previous row's.
            this.model = null;
            bg.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            content.setText("");
            detailTv.setVisibility(View.GONE);
            lineView.setVisibility(View.INVISIBLE);
            if (emCustomMessageBody != null && emCustomMessageBody.getParams() != null){
                // The JSON string stored under the key "body" of the custom params is mapped to
                // SystemMessage.
                SystemMessage systemMessage = GsonTools.toBean(emCustomMessageBody.getParams().get("body"),SystemMessage.class);
                this.model = systemMessage;
                // When parsing yields null, the views stay cleared as set above;
                // only the time is updated.
                if (systemMessage != null){
                    if (StringUtils.isEmpty(systemMessage.getImg())){
                        bg.setVisibility(View.GONE);
                    }else {
                        bg.setVisibility(View.VISIBLE);
                        // The image is sized to the screen width less 36dp, e.g. a 1080px-wide
                        // screen at density 3 gives 1080 - 108 = 972px.
                        GlideUtil.INSTANCE.displayImageToImageSize(systemMessage.getImg(),bg, ScreenUtils.getScreenWidth() - DensityUtil.dip2px(bg.getContext(), 36f));
                    }
                    if (!TextUtils.isEmpty(systemMessage.getTitle())){
                        title.setVisibility(View.VISIBLE);
                        title.setText(systemMessage.getTitle());
                    }else {
                        title.setVisibility(View.GONE);
                    }
                    content.setText(systemMessage.getContent());
                    // The detail link and its divider appear when either URL is present, matching
                    // what a detail click can open; the divider goes INVISIBLE, not GONE, so its
                    // space is kept.
                    if (TextUtils.isEmpty(systemMessage.getGotoUrl()) && TextUtils.isEmpty(systemMessage.getAndroidRouteUrl())){
                        detailTv.setVisibility(View.GONE);
                        lineView.setVisibility(View.INVISIBLE);
                    }else {
                        detailTv.setVisibility(View.VISIBLE);
                        lineView.setVisibility(View.VISIBLE);
                    }
                }

            }
            // Set for every message, whether or not its body parsed.
            time.setText(EaseDateUtils.getTimestampString(itemView.getContext(), new Date(item.getMsgTime())));
        }
    }

}
