/*
 * Binds each personal-information entry to four text views in a detail row, using only the first
 * four texts of the entity.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.adapter;

import android.content.Context;

import com.hfbf.gyqlfg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.new_tool_screen_casting_260908_2136.entitys.PersonalInformationEntity;

import java.util.List;

public class PersonalInformationDetailAdapter extends BaseRecylerAdapter<PersonalInformationEntity> {

    public PersonalInformationDetailAdapter(Context context, List<PersonalInformationEntity> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        // Only getText1 to getText4 are shown here, mapped to tv_p_01 through tv_p_04. Any other
        // texts on the entity are not displayed.
        holder.setText(R.id.tv_p_01,mDatas.get(position).getText1());
        holder.setText(R.id.tv_p_02,mDatas.get(position).getText2());
        holder.setText(R.id.tv_p_03,mDatas.get(position).getText3());
        holder.setText(R.id.tv_p_04,mDatas.get(position).getText4());
    }





}
