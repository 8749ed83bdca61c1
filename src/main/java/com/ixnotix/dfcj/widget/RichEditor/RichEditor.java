package com.ixnotix.dfcj.widget.RichEditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The comment box: an EditText whose content is read as plain text.
 */
public class RichEditor extends EditText {

    public RichEditor(Context context) {
        super(context);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The typed text, trimmed.
     */
    public String getRichContent() {
        return getText().toString().trim();
    }
}
