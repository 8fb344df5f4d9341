package com.github.ahmadaghazadeh.editor.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Stand-in for the code editor widget: a plain multi-line, monospaced text field. h() shows the
 * code, getText() gives back what is in the field now, typed edits included.
 */
public class CodeEditor extends FrameLayout {
    /**
     * A bare EditText, with none of the library editor's syntax highlighting or line numbers.
     */
    private final EditText editText;

    public CodeEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setTypeface(Typeface.MONOSPACE);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        editText.setHorizontallyScrolling(true);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void h(String text) {
        editText.setText(text);
    }

    public String getText() {
        return editText.getText().toString();
    }
}
