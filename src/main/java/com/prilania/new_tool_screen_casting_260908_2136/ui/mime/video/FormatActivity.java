/*
 * Shows the video format conversion layout with no event handling, binding or logic of its own
 * beyond setting the content view.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.mime.video;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.hfbf.gyqlfg.R;

/**
 * description: 视频格式转换界面
 */
public class FormatActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_format);
    }
}
