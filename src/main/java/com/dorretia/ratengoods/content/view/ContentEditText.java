package com.dorretia.ratengoods.content.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Filterable;
import android.widget.ListAdapter;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import com.dorretia.ratengoods.content.utils.CompositeTokenizer;

/**
 * The editor of posts, reviews and comments: suggests users after "@" and tags after "#". With a
 * {@link CompositeTokenizer} the suggestions shown are those of the token before the cursor.
 */
public class ContentEditText extends AppCompatMultiAutoCompleteTextView {

    private Tokenizer tokenizer;

    public ContentEditText(Context context) {
        super(context);
    }

    public ContentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Tokenizer getTokenizer() {
        return tokenizer;
    }

    @Override
    public void setTokenizer(Tokenizer t) {
        tokenizer = t;
        super.setTokenizer(t);
    }

    /** Picks the adapter of the token being typed before the base class decides on filtering. */
    @Override
    public boolean enoughToFilter() {
        if (tokenizer instanceof CompositeTokenizer) {
            ListAdapter adapter = ((CompositeTokenizer) tokenizer).adapterAt(getText(), getSelectionEnd());
            if (adapter != null && adapter != getAdapter()) setAdapter((ListAdapter & Filterable) adapter);
        }
        return super.enoughToFilter();
    }
}
