/*
 * Shows collected personal-information entries for the category named by the "type" intent extra,
 * and closes itself when that extra is missing or empty. Every category except USER_ID gets one
 * entry made of four empty strings. USER_ID instead reveals a placeholder and leaves the list
 * empty. The list is handed to PersonalInformationDetailAdapter in a vertical RecyclerView.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hfbf.gyqlfg.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ActivityUserPersonalInformationDetailBinding;
import com.prilania.new_tool_screen_casting_260908_2136.entitys.PersonalInformationEntity;
import com.prilania.new_tool_screen_casting_260908_2136.ui.adapter.PersonalInformationDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonalInformationDetailActivity extends WrapperBaseActivity<ActivityUserPersonalInformationDetailBinding, BasePresenter> {

    private PersonalInformationDetailAdapter adapter;
    private List<PersonalInformationEntity> listAda;
    /**
     * Holds the enum name sent by PersonalInformationListActivity, such as "USER_WORK".
     */
    private String type = "";

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        initToolBar("已收集个人信息");
        type = getIntent().getStringExtra("type");
        // finish alone does not stop initView, so the return keeps the list and adapter from being
        // built.
        if (type == null || type.isEmpty()){
            finish();
            return;
        }
        listAda = new ArrayList<>();
        if (type.equals(PersonalInformationListActivity.PersonalInformationType.USER_BASE.name())){
            listAda.add(new PersonalInformationEntity("","","",""));
        }else if (type.equals(PersonalInformationListActivity.PersonalInformationType.USER_ID.name())){
            binding.tvPlaceholder.setVisibility(View.VISIBLE);
        }else if (type.equals(PersonalInformationListActivity.PersonalInformationType.USER_WORK.name())){
            listAda.add(new PersonalInformationEntity("","","",""));
        }else {
            listAda.add(new PersonalInformationEntity("","","",""));
        }
        // The adapter is attached even for USER_ID, where it shows zero rows beneath the
        // placeholder.
        adapter = new PersonalInformationDetailAdapter(mContext, listAda, R.layout.item_base_personal_information_ex);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recycler.setAdapter(adapter);

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_detail);
    }
}
