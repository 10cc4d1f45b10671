/*
 * Shows a customer-service conversation list and keeps it in step with the IM SDK, the server and
 * other screens. initRecyclerView builds the adapter over the inherited data list and wires
 * everything up. A tap opens the chat, and a long press opens a popup menu whose actions call the
 * repositories. On success those actions patch the matching row through notifyItem and setExt. New
 * IM messages and unread-count changes schedule a delayed reload from page 1. LiveDataBus channels
 * either patch a row in place or reload, depending on loadType. The SDK listeners registered here
 * are removed again in onDestroy.
 */
package com.tortevex.mm.msg.conversation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.Gson;
import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.LogUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.quanevio.baseproject.view.menu.EasePopupMenuHelper;
import com.quanevio.baseproject.view.menu.OnPopupMenuItemClickListener;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.msg.clue.ui.VipListActivity;
import com.tortevex.mm.msg.conversation.adapter.ServiceConversationListAdapter;
import com.tortevex.mm.msg.conversation.model.IMextInfo;
import com.tortevex.mm.msg.user.chat.KMMSeviceChatActivity;
import com.tortevex.mm.msg.user.model.bean.IMmsgListBean;
import com.tortevex.mm.msg.user.model.bean.MsgSignLabelBean;
import com.tortevex.mm.msg.user.model.repository.MsgRepository;
import com.tortevex.mm.msg.user.ui.activity.MsgCommonActivity;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ServiceConversationListFragment extends KMMServiceBaseConversationListFragment {
    /**
     * Log tag used by setExt when it logs a row's position before and after re-sorting.
     */
    private static final String TAG = ServiceConversationListFragment.class.getSimpleName();

    MeRepository meRepository;
    MsgRepository msgRepository;
    private V2TIMConversationListener v2TIMConversationListener;
    private V2TIMAdvancedMsgListener v2TIMAdvancedMsgListener;
    private EasePopupMenuHelper menuHelper;
    /**
     * Read only in onResume: when true, the list reloads once and the flag is cleared.
     */
    private boolean needRefresh;
    /**
     * Last touch coordinates, recorded by the list's touch listener; showDefaultMenu places the
     * popup at the X value.
     */
    private float touchX;
    public float getTouchX() {
        return touchX;
    }
    public float getTouchY() {
        return touchY;
    }
    private float touchY;
    private Gson gson = new Gson();
    int messagePosition = -1;

    /**
     * Creates the menu helper and both repositories first, because the click, menu and bus
     * handlers below use them. Every LiveDataBus observer is tied to this fragment's lifecycle
     * through observe(this, ...).
     */
    @Override
    public void initRecyclerView() {
        menuHelper = new EasePopupMenuHelper();

        meRepository = new MeRepository(getActivity());
        msgRepository = new MsgRepository(getActivity());

        //获取触摸点坐标
        conversationList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchX = event.getX();
                touchY = event.getY();
                // Returning false leaves the event unconsumed, so scrolling and the adapter's
                // click handling still receive it.
                return false;
            }
        });

        conversationList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built over the same data list that the click handler indexes by position;
        // loadType is passed along with it.
        mAdapter = new ServiceConversationListAdapter(R.layout.item_conversation_list, data, loadType);
        conversationList.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_conversation_list);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Copies the row into an IMextInfo by serialising it to JSON and parsing that
                // back, so fields with matching JSON names carry over into the object handed to
                // the chat screen.
                IMmsgListBean member = (IMmsgListBean) data.get(position);
                String json=  gson.toJson(member);

                IMextInfo iMextInfo = gson.fromJson(json, IMextInfo.class);
                KMMSeviceChatActivity.actionStart(mContext, member.userId, 1,iMextInfo);

                ((IMmsgListBean)mAdapter.getData().get(position)).unReadCounts = 0;
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Returning true below reports the long press as handled.
                IMmsgListBean iMextInfo=  (IMmsgListBean)mAdapter.getData().get(position);
                showDefaultMenu(view,position,iMextInfo);
                return true;
            }
        });


        /*
        消息监听事件
         */
        v2TIMAdvancedMsgListener = new V2TIMAdvancedMsgListener() {
            // Any incoming message that has a user ID schedules a full reload; see
            // processNewMessage.
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                super.onRecvNewMessage(msg);
                processNewMessage(msg);
            }
        };
        v2TIMConversationListener = new V2TIMConversationListener() {
            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                // A change in the total unread count also schedules a reload. This is separate
                // from the message listener, so one message can queue two reloads.
                super.onTotalUnreadMessageCountChanged(totalUnreadCount);
                refreshListDelayed();
            }
        };

        // Both listeners are registered with the SDK's global managers, so they stay attached
        // until onDestroy removes them.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(v2TIMAdvancedMsgListener);
        V2TIMManager.getConversationManager().addConversationListener(v2TIMConversationListener);

        //置顶
        LiveDataBus.get().with("top_", Map.class).observe(this, map -> {
            Log.e("消息","loadtType:"+loadType+"  onChanged:top "+map);
            // Pin-state changes posted from elsewhere patch the matching row; a map carrying "top"
            // also re-sorts the list.
            notifyItem(map);
        });
        //客服列表更改优先级
        LiveDataBus.get().with("message_first_send", Boolean.class).observe(this, aBoolean -> {
            Log.e("消息","loadtType:"+loadType+"onChange:priorityType: " +aBoolean);
            // Only the list with loadType 1 reloads from the first page; lists with other load
            // types ignore this event.
            if(loadType==1){
                page=1;
                getData();
            }

        });
        //改成已接听和未接听
        LiveDataBus.get().with("changeIsContact_", Map.class).observe(this, map -> {
            Log.e("消息","loadtType:"+loadType+"  onChanged:map "+map);
            // On the loadType 1 list, a contact-state change removes the user's priority on the
            // server. On success it posts message_first_send, which makes this same list reload
            // (see the observer above). Other lists just patch the row.
            if(loadType==1){
                String userId=(String) map.get("userId");
                // A missing or empty userId abandons the event with no server call.
                if(TextUtils.isEmpty(userId))return;
                msgRepository.priorityDelete(userId).subscribe(new KKMSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Only a response code of 10000 triggers the reload broadcast; any other
                        // code is dropped without feedback.
                        if(response.code==10000){
                            LiveDataBus.get().with("message_first_send").postValue(true);
                        }
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
            }else  {
                notifyItem(map);
            }

        });
        //remark
        LiveDataBus.get().with("remark_", Map.class).observe(this, map -> {
            Log.e("消息","loadtType:"+loadType+"  onChanged:remark "+map);
            // Remark changes carry the new text under "remark" and patch the row through
            // notifyItem.
            notifyItem(map);
        });
        //intentions
        LiveDataBus.get().with("intentions_", Map.class).observe(this, map -> {
            Log.e("消息","loadtType:"+loadType+"  onChanged:intentions "+map);
            // Intention tags carry the doctor and department id/name strings that setExt copies
            // onto the row.
            notifyItem(map);
        });
    }
    /**
     * Ignores null, non-Map input and an empty adapter. Otherwise it finds the first row whose
     * userId equals the map's "userId" and hands it to setExt. A map with no "userId", or an
     * unknown one, matches no row and changes nothing.
     */
    public void notifyItem(Object map){
        if(map==null)return;
        if(mAdapter.getData()!=null && !mAdapter.getData().isEmpty() ) {
            if (map instanceof Map) {
                String userId = (String) ((Map) map).get("userId");
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (((IMmsgListBean) mAdapter.getData().get(i)).userId.equals(userId)) {
                        setExt(i, (Map<String, Object>) map,(IMmsgListBean)mAdapter.getData().get(i));
                        break;
                    }
                }
            }

        }
    }
    /**
     * Copies only the keys present with non-null values, casting each to Integer or String; any
     * other keys leave the bean unchanged. Example: {"userId":"u1","top":1} sets topChat to 1,
     * sorts the whole list and redraws everything, since the row may move.
     * {"userId":"u1","remark":"x"} redraws only row i.
     */
    private void setExt(int i,  Map<String, Object> map,IMmsgListBean bean) {
        String userId=(String) map.get("userId");
        if (bean.userId.equals(userId)) {
            if(map.get("contactState")!=null)
                bean.contactState = (Integer) map.get("contactState");
            if(map.get("remark")!=null)
                bean.remark =  (String) map.get("remark");
            if(map.get("priorityType")!=null)
                bean.priorityType =  (Integer) map.get("priorityType");
            if(map.get("doctorNames")!=null)
                bean.doctorNames =  (String) map.get("doctorNames");
            if(map.get("doctorUids")!=null)
                bean.doctorUids =  (String) map.get("doctorUids");
            if(map.get("hosdeptIds")!=null)
                bean.hosdeptIds =  (String) map.get("hosdeptIds");
            if(map.get("hosdeptNames")!=null)
                bean.hosdeptNames =  (String) map.get("hosdeptNames");
            //置顶
            if(map.get("top")!=null) {
                bean.topChat =  (Integer) map.get("top");
                // The positions before and after sorting are only logged; the refresh below does
                // not use them.
                int index = mAdapter.getData().indexOf(bean);
                LogUtils.iTag(TAG, "排序前位置:" + index);
                // Sorts the adapter's list in place by IMmsgListBean's natural ordering, which is
                // how a pinned row gets its new position.
                Collections.sort(mAdapter.getData());
                int Nindex = mAdapter.getData().indexOf(bean);
                LogUtils.iTag(TAG, "排序后位置:" + Nindex);
                mAdapter.notifyDataSetChanged();
            }else {
                mAdapter.notifyItemChanged(i);
            }

        }
    }
    /**
     * Item ids are derived from two bases: titleItem 1, messageDraft 2, priorityType 1+2=3,
     * remarkItem 2+2=4, isContact 4+1=5, intentionsItem 6, history 2+5=7, member 2+6=8. Each id is
     * distinct, so the click handler can tell them apart by id alone.
     */
    private void showDefaultMenu(View view, int position, IMmsgListBean iMextInfo) {
        int titleItem=1;
        int messageDraft=2;
        int priorityType=titleItem+2;
        int remarkItem=messageDraft+2;
        int isContact=remarkItem+1;
        int intentionsItem=isContact+1;
        int history=messageDraft+5;
        int member=messageDraft+6;

        menuHelper.addItemMenu(0, titleItem, titleItem,"置顶" );
        menuHelper.addItemMenu(0, messageDraft, messageDraft, "取消置顶");
        String title="标记已电话";
        // A null contactState counts as not yet phoned, so the item offers "mark phoned"; only a
        // state of 1 offers the reverse.
        if( iMextInfo.contactState!=null && iMextInfo.contactState==1){
            title="标记未电话";
        }
        // The label offers to add priority when priorityType is 0 and to cancel it otherwise,
        // matching the branch chosen in priorityMark.
        menuHelper.addItemMenu(0, priorityType, priorityType, iMextInfo.priorityType==0?"标为优先处理":"取消优先处理");
        menuHelper.addItemMenu(0, remarkItem, remarkItem,"备注" );
        menuHelper.addItemMenu(0, isContact, isContact,title);
        menuHelper.addItemMenu(0, intentionsItem, intentionsItem, "标记意向");
        menuHelper.addItemMenu(0, history, history, "查看订单记录");
        menuHelper.addItemMenu(0, member, member, "查看会员记录");
        menuHelper.initMenu(view);
        // Visibility is set after initMenu builds the menu. Pin and unpin are mutually exclusive,
        // and a topChat that is neither 0 nor 1 hides both. The member-record item shows only when
        // vip is 2.
        menuHelper.findItemVisible(titleItem,iMextInfo.topChat==0);// 未置顶时显示置顶
        menuHelper.findItemVisible(messageDraft,iMextInfo.topChat==1); // 已置顶时显示取消置顶
        menuHelper.findItemVisible(member,iMextInfo.vip==2);// 会员才显示会员记录
        menuHelper.setOnPopupMenuItemClickListener(new OnPopupMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item, int i) {
                // Returns true for the eight known ids and false for any other item.
                int id = item.getItemId();
                if (id == titleItem) {
                    if(iMextInfo!=null){
                        changeTopChat(1,iMextInfo.userId);
                    }
                } else if (id == messageDraft) {
                    if(iMextInfo!=null) {
                        changeTopChat(0,iMextInfo.userId);
                    }
                }else if (id == priorityType) {
                    // Passes the current priority so priorityMark decides whether to add or remove
                    // it.
                    priorityMark(iMextInfo.priorityType,iMextInfo.userId);
                }else if (id == remarkItem) {
                    Bundle bundle=new Bundle();
                    if(iMextInfo!=null) {
                        bundle.putString("userId", iMextInfo.userId);
                        // The remark editor is prefilled with the existing remark, or with the
                        // phone number when there is no remark yet.
                        bundle.putString("remarkkey", iMextInfo.remark==null?iMextInfo.phone:iMextInfo.remark);
                    }
                    MsgCommonActivity.startActivity(getActivity(),10,"备注",bundle);
                }else if (id == isContact) {
                    if(iMextInfo!=null) {
                        // The new state is read back from the item's title. Example: contactState
                        // 1 gives the title "标记未电话", so state becomes 0; any other state gives
                        // "标记已电话" and state 1.
                        int state=item.getTitle().equals("标记已电话")?1:0;
                        changeIsContact(state,iMextInfo.userId);
                    }
                }else if (id == intentionsItem) {
                    signTab(iMextInfo,position);
                }else if(id == history){
                    if(iMextInfo!=null) {
                        Bundle bundle=new Bundle();
                        bundle.putString("userkey", iMextInfo.userId);
                        MsgCommonActivity.startActivity(getActivity(), 9, "预约记录", bundle);
                    }
                }
                else if(id == member){
                    Bundle bundle=new Bundle();
                    bundle.putString("hxUid", iMextInfo.userId);
                    VipListActivity.skipAnotherActivity(getActivity(),
                            VipListActivity.class,bundle,false);
                }
                else {
                    return false;
                }
                return true;
                }
        });
        //在触摸点的X坐标处显示菜单
        menuHelper.show((int) getTouchX(),0);
    }


    /**
     * Messages whose getUserID is null are ignored; every other message schedules a reload.
     */
    private void processNewMessage(V2TIMMessage msg) {
        String user=msg.getUserID();
        if(user==null) return;
        refreshListDelayed();
    }
    /**
     * Each call posts its own runnable on the calling thread's looper after 1000 ms, so there is
     * no coalescing: several events in a burst each reset page to 1 and call getData.
     */
    private void refreshListDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page=1;
                getData();
            }
        }, 1000);
    }
    /*
          打标签
         */
    private void signTab(IMmsgListBean member, int position){
        Bundle bundle = new Bundle();
        bundle.putString("userId",  member.userId);
        bundle.putParcelableArrayList("intentiondept",deptData(member));
        bundle.putParcelableArrayList("intentiondoct",doctorData(member));
        MsgCommonActivity.startActivity(getActivity(), 11, "打标签", bundle);
    }
    /**
     * Pairs doctorUids with doctorNames by index. Example: "a,,c" with "A,B,C" yields (a,A) and
     * (c,C), skipping the empty id. String.split drops trailing empty strings, so "a,b," against
     * "A,B,C" gives lengths 2 and 3; any length mismatch returns an empty list.
     */
    private ArrayList<? extends Parcelable> doctorData(Object obj){
        ArrayList<MsgSignLabelBean> arrayList=new ArrayList<>();
        IMmsgListBean bean= (IMmsgListBean) obj;
        if(bean!=null && bean.doctorUids!=null && bean.doctorNames!=null){
            String[] doctorUidArr=bean.doctorUids.split(",");
            String[] doctorNameArr=bean.doctorNames.split(",");
            if(doctorUidArr!=null && doctorNameArr!=null && doctorUidArr.length==doctorNameArr.length) {
               // Splitting an empty string yields one empty element, which means there are no
               // doctors; that case also returns an empty list.
               if( !(doctorUidArr.length==1 && StringUtils.isEmpty(doctorUidArr[0]) )){
                   for (int i = 0; i <doctorUidArr.length; i++) {
                      if(!StringUtils.isEmpty(doctorUidArr[i])){
                          MsgSignLabelBean labelBean = new MsgSignLabelBean();
                          labelBean.name = doctorNameArr[i];
                          labelBean.id = doctorUidArr[i];
                          arrayList.add(labelBean);
                      }
                   }
               }

            }
        }
        return arrayList;
    }
    /**
     * Same pairing rules as doctorData, applied to hosdeptIds and hosdeptNames: matched lengths
     * are required and empty ids are skipped.
     */
    private ArrayList<? extends Parcelable> deptData(Object obj){
        ArrayList<MsgSignLabelBean> arrayList=new ArrayList<>();
        IMmsgListBean bean= (IMmsgListBean) obj;

        if(bean!=null && bean.hosdeptIds!=null && bean.hosdeptNames!=null){
            String[] hosdeptIdArr=bean.hosdeptIds.split(",");
            String[] hosdeptNameArr=bean.hosdeptNames.split(",");
            if(hosdeptIdArr!=null && hosdeptNameArr!=null && hosdeptIdArr.length==hosdeptNameArr.length) {
               if(!(hosdeptIdArr.length==1 && StringUtils.isEmpty(hosdeptIdArr[0]))){
                 //没有数据情况下长度是1位空或null字符串
                   for (int i = 0; i < hosdeptIdArr.length; i++) {
                        //不为空的情况下才添加
                       if(!StringUtils.isEmpty(hosdeptIdArr[i])){
                           MsgSignLabelBean labelBean = new MsgSignLabelBean();
                           labelBean.name = hosdeptNameArr[i];
                           labelBean.id = hosdeptIdArr[i];
                           arrayList.add(labelBean);
                       }
                   }
               }

            }
        }
        return arrayList;
    }
    //标记是否已电话
    private void changeIsContact(int typeState, String userId){
        // Both the result and any error are discarded; no row is patched and nothing is broadcast
        // here.
        meRepository.saveUserExtendContactState(typeState,userId).subscribe(r -> {}, e -> {});
    }
    /*
    置顶和取消置顶
     */
    private void changeTopChat(int top, String userId) {
        // Only a response code of 10000 shows the success toast and patches the row with "top",
        // which makes setExt re-sort the list. Any other code shows the server's message instead.
        meRepository.saveUserExtendTopChat(top,userId).subscribe(new KKMSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if(response.code==10000){
                    ToastUtils.showToast(top==1?"置顶聊天成功":"取消置顶成功");
                    Map map=new HashMap();
                    map.put("top",top);
                    map.put("userId",userId);
                    notifyItem(map);
                }else{
                    ToastUtils.showToast(response.message);
                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    /*
       标记优先处理和取消优先处理
       0不优先 1优先
        */
    private void priorityMark(Integer priorityType,String userId){
        // A null or 0 priority adds priority; any other value removes it. On code 10000 both
        // branches patch the row and post message_first_send, which makes the loadType 1 list
        // reload.
        if(priorityType==null || priorityType==0){
            msgRepository.priorityMark(userId).subscribe(new KKMSubscriber<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    if(response.code==10000) {
                        ToastUtils.showToast("添加优先处理成功");
                        Map map=new HashMap();
                        map.put("priorityType",1);
                        map.put("userId",userId);
                        notifyItem(map);
                        LiveDataBus.get().with("message_first_send").postValue(true);
                    }
                }
                @Override
                protected void onFinish() {

                }
            });
        }else{
            msgRepository.priorityDelete(userId).subscribe(new KKMSubscriber<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    if(response.code==10000) {
                        ToastUtils.showToast("取消优先处理成功");
                        Map map=new HashMap();
                        map.put("priorityType",0);
                        map.put("userId",userId);
                        notifyItem(map);
                        LiveDataBus.get().with("message_first_send").postValue(true);
                    }
                }

                @Override
                protected void onFinish() {

                }
            });
        }
    }

    /**
     * Unregisters the SDK listeners added in initRecyclerView. The null checks cover the case
     * where initRecyclerView never ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != v2TIMAdvancedMsgListener) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(v2TIMAdvancedMsgListener);
        }
        if (null != v2TIMConversationListener) {
            V2TIMManager.getConversationManager().removeConversationListener(v2TIMConversationListener);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs a single reload when needRefresh is set, then clears the flag so later resumes do
        // not reload.
        if (needRefresh) {
            getData();
            needRefresh = false;
        }
    }
}
