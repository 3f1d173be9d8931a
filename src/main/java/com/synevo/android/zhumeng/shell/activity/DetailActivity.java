/*
 * Shows the details of one item. It takes a serializable BaseModel under "data" and an int layout
 * code under "type" from the starting intent. The code decides which of two view groups is visible
 * and which model getters fill the title, section labels, texts and images. Codes 0 to 2 fill the
 * first group with two labelled text sections and one picture. Codes 3 to 5 fill the second group:
 * 4 adds a sub-picture frame, and 5 adds up to two extra pictures chosen by the model's
 * sub-picture value. In the shown adapters, design rows send 0, third rows 2, spacer rows 3,
 * home-style rows 4 and second-style rows 5.
 */
package com.synevo.android.zhumeng.shell.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synevo.android.zhumeng.shell.R;
import com.synevo.android.zhumeng.shell.model.BaseModel;
import com.synevo.android.zhumeng.shell.util.Util;

public class DetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zmrs_activity_detail);
        // The back control only closes this screen, returning to whichever screen started it.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // common layout
        TextView title = findViewById(R.id.app_bar_title);
        // Every view is looked up once, before the type switch, so any branch can reach any of
        // them; views a branch does not touch keep whatever the layout gives them.
        LinearLayout styleLayoutOne = findViewById(R.id.style_layout_one);
        TextView tipOne = findViewById(R.id.tv_tip_one);
        TextView tipTwo = findViewById(R.id.tv_tip_two);
        ImageView ivOne = findViewById(R.id.detail_one_iv);
        TextView contentOne = findViewById(R.id.tv_content_one);
        TextView contentTwo = findViewById(R.id.tv_content_two);
        // advanced layout
        LinearLayout styleLayoutTwo = findViewById(R.id.style_layout_two);
        ImageView ivTwo = findViewById(R.id.detail_two_iv);
        TextView contentOneTwo = findViewById(R.id.detail_content_one);
        FrameLayout styleSubLayout = findViewById(R.id.style_sub_layout_two);
        ImageView ivMainTwo = findViewById(R.id.detail_main_two_iv);
        TextView contentSubOne = findViewById(R.id.detail_sub_content_one);
        // special layout
        LinearLayout styleThreeLayout = findViewById(R.id.detail_style_three_layout);
        FrameLayout specialIvOneLayout = findViewById(R.id.detail_sub_one_iv_layout);
        ImageView specialIvOne = findViewById(R.id.detail_sub_one_iv);
        FrameLayout specialIvTwoLayout = findViewById(R.id.detail_sub_two_iv_layout);
        ImageView specialIvTwo = findViewById(R.id.detail_sub_two_iv);

        Intent intent = getIntent();
        // When no "type" extra is present this is -1, which matches no case, so both groups are
        // hidden below and no text or image is set.
        int mType = intent.getIntExtra("type", -1);
        BaseModel bean = (BaseModel) intent.getSerializableExtra("data");
        // With no model the whole block is skipped, whatever the type, and every view keeps its
        // layout defaults.
        if (bean != null) {
            // Both groups are hidden first so that each case only has to reveal the one it uses.
            styleLayoutOne.setVisibility(View.GONE);
            styleLayoutTwo.setVisibility(View.GONE);
            switch (mType) {
                // Design rows fill the two labelled sections with the design points and the notes.
                case 0:// design
                    styleLayoutOne.setVisibility(View.VISIBLE);
                    title.setText(bean.getName());
                    tipOne.setText("设计原则");
                    contentOne.setText(bean.getDesign_points());
                    tipTwo.setText("注意事项");
                    contentTwo.setText(bean.getNotes());
                    // The int returned by Util.getResource for the model's pic value is used as
                    // the image's background resource.
                    ivOne.setBackgroundResource(Util.getResource(this, bean.getPic()));
                    break;
                // Code 1 reuses the first group, with the intro and care texts under their labels.
                case 1:
                    styleLayoutOne.setVisibility(View.VISIBLE);
                    title.setText(bean.getName());
                    tipOne.setText("介绍");
                    contentOne.setText(bean.getIntro());
                    tipTwo.setText("注意事项");
                    contentTwo.setText(bean.getCare());
                    ivOne.setBackgroundResource(Util.getResource(this, bean.getPic()));
                    break;
                // Third rows put the location in the first section and the intro in the second.
                case 2:// third
                    styleLayoutOne.setVisibility(View.VISIBLE);
                    title.setText(bean.getName());
                    tipOne.setText("地址");
                    contentOne.setText(bean.getLoc());
                    tipTwo.setText("介绍");
                    contentTwo.setText(bean.getIntro());
                    ivOne.setBackgroundResource(Util.getResource(this, bean.getPic()));
                    break;
                // Spacer rows use the second group with only the intro text and the pic picture.
                case 3:// spacer
                    styleLayoutTwo.setVisibility(View.VISIBLE);
                    title.setText(bean.getName());
                    contentOneTwo.setText(bean.getIntro());
                    ivTwo.setBackgroundResource(Util.getResource(this, bean.getPic()));
                    break;
                // Home-style rows take the main picture from main_photo rather than pic, and also
                // reveal the sub frame, filled with all_pic and the character text.
                case 4:// home
                    styleLayoutTwo.setVisibility(View.VISIBLE);
                    title.setText(bean.getName());
                    contentOneTwo.setText(bean.getIntro());
                    ivTwo.setBackgroundResource(Util.getResource(this, bean.getMain_photo()));
                    styleSubLayout.setVisibility(View.VISIBLE);
                    ivMainTwo.setBackgroundResource(Util.getResource(this, bean.getAll_pic()));
                    contentSubOne.setText(bean.getCharater());
                    break;
                // Secondary rows reveal the extra picture row and both of its frames up front; the
                // inner switch then hides whatever the sub-picture value does not need.
                case 5:// secondary
                    styleLayoutTwo.setVisibility(View.VISIBLE);
                    styleThreeLayout.setVisibility(View.VISIBLE);
                    specialIvOneLayout.setVisibility(View.VISIBLE);
                    specialIvTwoLayout.setVisibility(View.VISIBLE);
                    contentOneTwo.setText(bean.getIntro());
                    ivTwo.setBackgroundResource(Util.getResource(this, bean.getMain_photo()));
                    title.setText(bean.getName());
                    String subPicList = bean.getSubPicList();
                    // The switch works on the string value. "1" shows only the first extra frame,
                    // filled with sub_pic_two. "2" fills both frames with sub_pic_two and
                    // sub_pic_three. Any other value hides the whole extra row: default is written
                    // first but is still taken only when no case matches.
                    switch (subPicList) {
                        default:
                            styleThreeLayout.setVisibility(View.GONE);
                            break;
                        case "1":
                            specialIvOne.setBackgroundResource(Util.getResource(this, bean.getSub_pic_two()));
                            specialIvTwoLayout.setVisibility(View.GONE);
                            break;
                        case "2":
                            specialIvOne.setBackgroundResource(Util.getResource(this, bean.getSub_pic_two()));
                            specialIvTwo.setBackgroundResource(Util.getResource(this, bean.getSub_pic_three()));
                            break;
                    }
                    break;
            }
        }
    }
}
