/*
 * Collects a reviewer name, review text and a star rating, and passes them to a DialogAction
 * callback when confirm is tapped. The cancel button just dismisses the dialog. Confirm does not
 * close the dialog itself; the callback is expected to do that.
 */
package com.dramedor.gazar.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.dramedor.gazar.R;

public class CommentDialog extends Dialog {


    public interface DialogAction {
        void onFinish(String name, String review, String rate);

    }

    DialogAction dialogAction;
    EditText name_txt, review_txt;
    View confirm_btn;
    ImageView back;
    RatingBar ratingbar;

    public CommentDialog(Context context, DialogAction dialogAction) {
        super(context);
        setContentView(R.layout.dialog_comment);
        this.dialogAction = dialogAction;
        // The transparent window background lets the layout's own background shape show through.
        // The window fills the width and wraps its height to the content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        name_txt = findViewById(R.id.name_txt);
        confirm_btn = findViewById(R.id.confirm_btn);
        review_txt = findViewById(R.id.review_txt);
        ratingbar = findViewById(R.id.ratingbar);
        back = findViewById(R.id.cancel_btn);

        // The callback fires only when both text fields are non-empty; otherwise the tap is
        // ignored. The rating is sent as its float text, so 4 stars becomes "4.0" and 3.5 stars
        // becomes "3.5".
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!name_txt.getText().toString().isEmpty() &&
                        !review_txt.getText().toString().isEmpty()) {
                    dialogAction.onFinish(
                            name_txt.getText().toString(),
                            review_txt.getText().toString(),
                            ratingbar.getRating() + ""
                    );
                }
            }
        });


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }





}
