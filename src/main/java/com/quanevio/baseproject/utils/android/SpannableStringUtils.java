/*
 * Builds styled text one segment at a time. Builder records where the last appended segment
 * starts, and each style call spans from there to the current end.
 */
package com.quanevio.baseproject.utils.android;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

/**
 * 富文本构建：append 一段文字后，set* 作用于最后一段
 */
public class SpannableStringUtils {

    /**
     * The first segment comes from text; call create() after the last style call.
     */
    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        /**
         * Start offset of the most recently appended segment. append moves it, and setSpan reads
         * it.
         */
        private int start;

        private Builder(CharSequence text) {
            append(text);
        }

        /**
         * After getBuilder("ab").append("cde"), start is 2 and the length is 5, so the next style
         * covers offsets 2 to 5. A null text appends nothing.
         */
        public Builder append(CharSequence text) {
            start = builder.length();
            builder.append(text == null ? "" : text);
            return this;
        }

        public Builder setForegroundColor(int color) {
            return setSpan(new ForegroundColorSpan(color));
        }

        public Builder setClickSpan(ClickableSpan clickSpan) {
            return setSpan(clickSpan);
        }

        /**
         * Skips an empty last segment. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at
         * either edge outside the span. Repeated calls stack several spans on the same segment.
         */
        private Builder setSpan(Object span) {
            if (builder.length() > start) {
                builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        /**
         * Returns the builder instance itself, not a copy.
         */
        public SpannableStringBuilder create() {
            return builder;
        }
    }
}
