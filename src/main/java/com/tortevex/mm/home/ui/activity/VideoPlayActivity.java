/*
 * Hosts a video player screen for a list of videos passed in the intent, starting at a chosen
 * position. initViews reads the list, position, page, type, doctor uid and search fields from the
 * extras and hands them to a CaseVideoFragment in the content container. The fragment is added
 * only when the container is empty, so a recreated activity keeps its restored fragment instead of
 * stacking a second one. The back button finishes the screen, first relaunching MainActivity when
 * it is not on the activity stack.
 */
package com.tortevex.mm.home.ui.activity;

import android.content.Intent;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.quanevio.baseproject.manager.ActivityStackManager;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.BaseActivity;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.casevideo.ui.fragment.CaseVideoFragment;
import com.tortevex.mm.databinding.ActivityVideoPlayBinding;
import com.tortevex.mm.home.model.bean.PluginVideoBean;

import java.util.ArrayList;

public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding> {
    @Override
    protected void initViews() {

        binding.ivBack.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without this, finishing a screen that was opened with no MainActivity beneath it
                // would leave nothing of the app to return to.
                if (!ActivityStackManager.getActivityStackManager().isHaveActivity(MainActivity.class)){
                    startActivity(new Intent(VideoPlayActivity.this, MainActivity.class));
                }
                finish();
            }
        } );

        ImmersionBar.with( this ).transparentBar().init(); //透明状态栏
        // 视频列表数据
        ArrayList<PluginVideoBean> datas = getIntent().getParcelableArrayListExtra( "data" );
        // 视频播放列表type，不传默认1
        int type = getIntent().getIntExtra( "type",1 );
        // 当前视频所在page，不传默认1
        int page = getIntent().getIntExtra( "page",1 );
        // 指定医生uid
        int uid = getIntent().getIntExtra( "uid",0 );
        // 当前播放视频vid
        String videoId = getIntent().getStringExtra( "videoId" );
        // 搜索的医生姓名
        String searchName = getIntent().getStringExtra( "searchName" );
        // 视频列表当前选中data
        PluginVideoBean data = getIntent().getParcelableExtra( "item_data" );
        // 当前播放列表position
        int pos = getIntent().getIntExtra( "pos",0 );
        // 创建要添加到容器的 CaseVideoFragment 对象
        // 开始事务
        if (getSupportFragmentManager().findFragmentById(R.id.fraLayoutContentParent) == null)
        getSupportFragmentManager().beginTransaction()
                 .add(R.id.fraLayoutContentParent,
                         CaseVideoFragment
                                 .newInstance(type, pos, page, uid, videoId, searchName, datas ,data)) // 将 CaseVideoFragment 添加到容器中
                 .commit(); // 提交事务
    }

    /**
     * No separate loading step: all setup is driven by the intent extras in initViews.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void registerListener() {

    }

    @Override
    protected ActivityVideoPlayBinding getViewBinding() {
        return ActivityVideoPlayBinding.inflate(getLayoutInflater());
    }
}
