/*
 * Immutable row of up to six strings, set once in a constructor and read through one getter per
 * column.
 */
package com.prilania.new_tool_screen_casting_260908_2136.entitys;

/** One row of the collected-information or third-party share list: up to six text columns. */
public class PersonalInformationEntity {
    private final String text1, text2, text3, text4, text5, text6;

    public PersonalInformationEntity(String text1, String text2, String text3, String text4) {
        // Rows with four columns go through here. The fifth and sixth columns are set to empty
        // text rather than null, so their getters never return null for such rows.
        this(text1, text2, text3, text4, "", "");
    }

    public PersonalInformationEntity(String text1, String text2, String text3, String text4, String text5, String text6) {
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
    }

    public String getText1() { return text1; }

    public String getText2() { return text2; }

    public String getText3() { return text3; }

    public String getText4() { return text4; }

    public String getText5() { return text5; }

    public String getText6() { return text6; }
}
