/*
 * Frame layout that shows a team PK match: a red-versus-blue progress bar, victory markers, a
 * countdown and a status label. Callers push state through updatePkProgress for scores and the
 * winner, and through updatePkRankStatus for the phase and timer; both read pkStatus, where 8
 * means finished. Tapping a team's score opens that team's ranking dialog, and the countdown is
 * stopped when the view leaves the window.
 */
package com.solrivel.cookieparty.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.solrivel.cookieparty.countdownview.CountdownView;
import com.solrivel.cookieparty.databinding.TeampkBcViewBinding;
import com.solrivel.cookieparty.model.enums.RoomSetEnum;
import com.solrivel.cookieparty.ui.dialog.PkRankListDialog;
import com.solrivel.voice_room.model.RoomTeamPkBean;

public class TeamPkBcView extends FrameLayout {
    /**
     * Cast from the constructing context, so it must be an AppCompatActivity; its fragment manager
     * hosts the rank dialog.
     */
    private AppCompatActivity context;
    TeampkBcViewBinding teampkBcViewBinding;

    public TeamPkBcView(@NonNull Context context) {
        super(context);
        initTeamPkView(context);
    }

    public TeamPkBcView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTeamPkView(context);
    }

    public TeamPkBcView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTeamPkView(context);
    }

    public TeamPkBcView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initTeamPkView(context);
    }

    private void initTeamPkView(Context context) {
        this.context = (AppCompatActivity) context;
        teampkBcViewBinding = TeampkBcViewBinding.inflate(LayoutInflater.from(context), this, true);
        initListener();
    }

    public void updatePkProgress(RoomTeamPkBean roomPkBean, boolean needAnim) {
        // A null bean is ignored and the previous display stays.
        if (teampkBcViewBinding == null || roomPkBean == null) {
            return;
        }
        // Tells the bar whether the match is finished (status 8).
        teampkBcViewBinding.pkProgressbar.isShowResult(roomPkBean.pkStatus == 8);
        // With animation the bar updates at once; without it the update runs 300 ms later and
        // reads the bean's values at that moment.
        if (needAnim) {
            teampkBcViewBinding.pkProgressbar.updateProgress(roomPkBean.redTeamPkValue, roomPkBean.blueTeamPkValue, needAnim);
        } else {
            postDelayed(() -> teampkBcViewBinding.pkProgressbar.updateProgress(roomPkBean.redTeamPkValue, roomPkBean.blueTeamPkValue, needAnim), 300);
        }

        //文本设置
        if (roomPkBean.pkStatus == 8) {
            // winTeamType 1 shows the left marker and 2 the right; any other value is treated as a
            // draw and hides both.
            if (roomPkBean.winTeamType == 2) {
                teampkBcViewBinding.roompkpregressVictoryleft.setVisibility(View.GONE);
                teampkBcViewBinding.roompkpregressVictoryright.setVisibility(View.VISIBLE);
            } else if (roomPkBean.winTeamType == 1) {
                teampkBcViewBinding.roompkpregressVictoryleft.setVisibility(View.VISIBLE);
                teampkBcViewBinding.roompkpregressVictoryright.setVisibility(View.GONE);
            } else {
                //代表平局
                teampkBcViewBinding.roompkpregressVictoryleft.setVisibility(View.GONE);
                teampkBcViewBinding.roompkpregressVictoryright.setVisibility(View.GONE);
            }
            teampkBcViewBinding.pkProgressbar.hidePkProgressIcon();
        } else {
            teampkBcViewBinding.roompkpregressVictoryleft.setVisibility(View.GONE);
            teampkBcViewBinding.roompkpregressVictoryright.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        teampkBcViewBinding.pkProgressbar.redNumberTv.setOnClickListener(view -> showPkRankDialog(1));
        teampkBcViewBinding.pkProgressbar.blueNumberTv.setOnClickListener(view -> showPkRankDialog(2));
    }

    /**
     * temType is 1 for red and 2 for blue, matching the click listeners; each tap creates and
     * shows a new dialog.
     */
    private void showPkRankDialog( int temType) {
        new PkRankListDialog(RoomSetEnum.ROOM_PK_TEAM, temType)
                .show(context.getSupportFragmentManager(), "pkRankListDialog");

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping on detach ends the countdown's ticking once the view is gone.
        if(teampkBcViewBinding!=null){
            teampkBcViewBinding.roompkCountdownnew.stop();
        }

    }

    public void updatePkRankStatus(RoomTeamPkBean roomPkVo){
        if(roomPkVo==null){
            return;
        }
        // The timer and both labels are reset first, so each call starts clean before the phase
        // branch sets them.
        teampkBcViewBinding.roompkCountdownnew.stop();
        teampkBcViewBinding.addtionPkTv.setVisibility(GONE);
        teampkBcViewBinding.winFastTv.setVisibility(GONE);
        if (roomPkVo.pkStatus == 1 || roomPkVo.pkStatus == 2) {
            teampkBcViewBinding.roompkCountdownnew.setVisibility(View.VISIBLE);
            // duration is in seconds; for example, 90 starts a 90000 ms countdown.
            teampkBcViewBinding.roompkCountdownnew.start(roomPkVo.duration * 1000L);
            teampkBcViewBinding.roompkCountdownnew.setOnCountdownEndListener(null);
            // Any earlier end listener is cleared, then one is set that removes itself when the
            // countdown finishes.
            teampkBcViewBinding.roompkCountdownnew.setOnCountdownEndListener(cv -> teampkBcViewBinding.roompkCountdownnew.setOnCountdownEndListener(null));
            teampkBcViewBinding.roompkCountdownnew.setOnCountdownIntervalListener(1000, new CountdownView.OnCountdownIntervalListener() {
                @Override
                public void onInterval(CountdownView cv, long remainTime) {
                    // Writes the remaining whole seconds back into the bean each second, so a
                    // later call with the same bean resumes from there; 45500 ms stores 45.
                    roomPkVo.duration=(int) (remainTime/1000);
                }
            });
            if (roomPkVo.pkStatus == 2) {//附加时
                teampkBcViewBinding.addtionPkTv.setVisibility(View.VISIBLE);
            }
        } else if (roomPkVo.pkStatus == 3) {//逼平,速分
            teampkBcViewBinding.roompkCountdownnew.setVisibility(GONE);
            teampkBcViewBinding.addtionPkTv.setVisibility(GONE);
            teampkBcViewBinding.winFastTv.setVisibility(View.VISIBLE);
            teampkBcViewBinding.winFastTv.setText("一击即赢");
        } else if (roomPkVo.pkStatus == 8) {//结束
            teampkBcViewBinding.roompkCountdownnew.setVisibility(GONE);
            teampkBcViewBinding.addtionPkTv.setVisibility(GONE);
            teampkBcViewBinding.winFastTv.setVisibility(View.VISIBLE);
            teampkBcViewBinding.winFastTv.setText("已结束");
        }else{
            // Any other status hides the timer and both labels.
            teampkBcViewBinding.roompkCountdownnew.setVisibility(GONE);
            teampkBcViewBinding.addtionPkTv.setVisibility(GONE);
            teampkBcViewBinding.winFastTv.setVisibility(GONE);
        }
    }
}
