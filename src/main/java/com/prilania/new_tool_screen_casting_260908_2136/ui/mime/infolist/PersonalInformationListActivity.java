/*
 * Lists the personal-information categories and opens PersonalInformationDetailActivity for the
 * one tapped. Each clickable row id maps to one PersonalInformationType. The type's name travels
 * as the "type" string extra, which the detail screen compares against.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.mime.infolist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.hfbf.gyqlfg.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ActivityUserPersonalInformationListBinding;
import com.prilania.new_tool_screen_casting_260908_2136.entitys.PersonalInformationEntity;
import com.prilania.new_tool_screen_casting_260908_2136.ui.adapter.PersonalInformationAdapter;

import java.util.List;

public class PersonalInformationListActivity extends WrapperBaseActivity<ActivityUserPersonalInformationListBinding, BasePresenter> {

    /**
     * Only the constant names matter here: they are sent as strings and matched with equals, so
     * renaming one breaks the detail screen's lookup.
     */
    public enum PersonalInformationType{
        USER_BASE,
        USER_ID,
        USER_WORK,
        USER_DEVICE
    }


    private PersonalInformationAdapter adapter;
    private List<PersonalInformationEntity> listAda;

    @Override
    public void bindEvent() {
    }

    @Override
    public void initView() {
        initToolBar("已收集个人信息");
        // Routes every click that the layout binds to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);



    }

    @Override
    public void onClickCallback(View view) {
        Intent intent = new Intent(this, PersonalInformationDetailActivity.class);
        PersonalInformationType type = null;
        int id = view.getId();
        if (id == R.id.ll_user_base){
            type = PersonalInformationType.USER_BASE;
        }else if (id == R.id.ll_user_device){
            type = PersonalInformationType.USER_DEVICE;
        }else if (id == R.id.ll_user_id){
            type = PersonalInformationType.USER_ID;
        }else if (id == R.id.ll_user_work){
            type = PersonalInformationType.USER_WORK;
        }
        // An id outside the four rows leaves type null, and the click is dropped without starting
        // anything.
        if (type == null)return;
        intent.putExtra("type", type.name());
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_list);
    }
}
