/*
 * Wraps MemberApiService calls for one screen. Each method builds its request and hands the
 * Observable to ObjectLoader.baseSubscribe together with the activity. It returns an AutoDispose
 * proxy that the caller subscribes to.
 */
package com.tortevex.mm.member.model.repository;

import androidx.fragment.app.FragmentActivity;

import com.quanevio.baseproject.request.retrofit.http.HttpManager;
import com.quanevio.baseproject.request.retrofit.http.ObjectLoader;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.home.model.bean.BookServiceBean;
import com.tortevex.mm.member.model.api.MemberApiService;
import com.tortevex.mm.member.model.bean.MemberVipDTO;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberRepository extends ObjectLoader {
    MemberApiService service;
    FragmentActivity activity;

    public MemberRepository(FragmentActivity activity) {
        this.activity = activity;
        // The service is created in the constructor, so each new repository also creates its own
        // service.
        service = HttpManager.getInstance().createService(MemberApiService.class, false, false);
    }

    public ObservableSubscribeProxy<BaseResponse<List<MemberVipDTO>>> getUserVipList(int page, int size) {
        return baseSubscribe(
                service.getUserVipList(page, size),
                activity
        );
    }

    public ObservableSubscribeProxy<BaseResponse<BookServiceBean>> bookService(int type, String paymethodId) {

        Map<String, Object> map = new HashMap<>();
        // These keys are the form field names bookUserVip sends; type and the fixed channalId go
        // in as integers, paymethodId as the caller's string.
        map.put("paymethodId", paymethodId);
        map.put("type", type);
        map.put("channalId", 90001);

        return baseSubscribe(
                service.bookUserVip(map),
                activity
        );
    }
}
