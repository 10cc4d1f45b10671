// Stands in for the chat kit's one-to-one chat presenter (com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter).
package com.tencent.qcloud.tuikit.tuichat.presenter;

public class C2CChatPresenter extends ChatPresenter {
    private TypingListener typingListener;

    /** Told when the peer starts or stops typing. The in-process IM carries no typing signal, so it is never called. */
    public void setTypingListener(TypingListener typingListener) {
        this.typingListener = typingListener;
    }
}
