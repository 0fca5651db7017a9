/*
 * Declares the keys of the declaration's pages as static constants, each pairing a name with the
 * cell class it holds: text models, dates, boxes, integers or amounts. Single fields come first,
 * then four tables, each preceded by its own column keys so those are set before the table key
 * reads them in static initialisation order. PageStateListener, PageSummaryListener and
 * KurslisteFactory look cells up on the page through field with these keys.
 */
package com.beltavia.module.NE.tax.data;

import unnamed.BindableModel;
import unnamed.BooleanCell;
import unnamed.CellTable;
import unnamed.DateField;
import unnamed.DoubleCell;
import unnamed.FieldKey;
import unnamed.IntegerCell;

/**
 * The fields of the declaration's pages (module "GH") with the kind of cell that holds each; a
 * table's key names its columns. The ids of the forms are "GH." and the name, e.g. "GH.TAX_NUMBER".
 */
public final class FieldKeys {

    /**
     * No instances: the class is only a holder of static keys, used as FieldKeys.NAME.
     */
    private FieldKeys() {
    }

    /**
     * The tax number and the commune each have a second key with a _COPY name; both are plain text
     * models, and nothing in the keys ties the copy to its source.
     */
    public static final FieldKey<BindableModel> TAX_NUMBER = new FieldKey<BindableModel>("TAX_NUMBER", BindableModel.class);
    public static final FieldKey<BindableModel> TAX_NUMBER_COPY = new FieldKey<BindableModel>("TAX_NUMBER_COPY", BindableModel.class);
    public static final FieldKey<BindableModel> COMMUNE = new FieldKey<BindableModel>("COMMUNE", BindableModel.class);
    public static final FieldKey<BindableModel> COMMUNE_COPY = new FieldKey<BindableModel>("COMMUNE_COPY", BindableModel.class);
    /**
     * In PersonalData, getPhone reads the taxpayer's work number and getMobile the home number, so
     * any binding of these keys to those getters follows that mapping.
     */
    public static final FieldKey<BindableModel> PHONE = new FieldKey<BindableModel>("PHONE", BindableModel.class);
    public static final FieldKey<BindableModel> MOBILE = new FieldKey<BindableModel>("MOBILE", BindableModel.class);
    public static final FieldKey<BindableModel> EMAIL = new FieldKey<BindableModel>("EMAIL", BindableModel.class);
    /**
     * Civil status is a text model; PersonalData compares its trimmed text with the code 2 for
     * married when it fills the marriage and separation dates.
     */
    public static final FieldKey<BindableModel> CIVIL_STATUS = new FieldKey<BindableModel>("CIVIL_STATUS", BindableModel.class);
    /**
     * The two notes are text models; PersonalData keeps them under Bemerkung_1 and Bemerkung_2 and
     * appends them to its barcode fields after the master data.
     */
    public static final FieldKey<BindableModel> FIRST_NOTE = new FieldKey<BindableModel>("FIRST_NOTE", BindableModel.class);
    public static final FieldKey<BindableModel> SECOND_NOTE = new FieldKey<BindableModel>("SECOND_NOTE", BindableModel.class);
    /**
     * One SCHEDULE key, while PersonalData keeps a schedule per person under Bareme_ST and
     * Bareme_EG.
     */
    public static final FieldKey<BindableModel> SCHEDULE = new FieldKey<BindableModel>("SCHEDULE", BindableModel.class);
    /**
     * Profession, employer and the income period are keyed FIRST_ and SECOND_;
     * PersonalData.addIncome gathers the same four values per person, firstPerson before
     * secondPerson.
     */
    public static final FieldKey<BindableModel> FIRST_PROFESSION = new FieldKey<BindableModel>("FIRST_PROFESSION", BindableModel.class);
    public static final FieldKey<BindableModel> SECOND_PROFESSION = new FieldKey<BindableModel>("SECOND_PROFESSION", BindableModel.class);
    public static final FieldKey<BindableModel> FIRST_EMPLOYER = new FieldKey<BindableModel>("FIRST_EMPLOYER", BindableModel.class);
    public static final FieldKey<BindableModel> SECOND_EMPLOYER = new FieldKey<BindableModel>("SECOND_EMPLOYER", BindableModel.class);
    public static final FieldKey<BindableModel> REPRESENTATIVE_REFERENCE = new FieldKey<BindableModel>("REPRESENTATIVE_REFERENCE", BindableModel.class);
    public static final FieldKey<BindableModel> ADDRESS_LINE_1 = new FieldKey<BindableModel>("ADDRESS_LINE_1", BindableModel.class);
    public static final FieldKey<BindableModel> ADDRESS_LINE_2 = new FieldKey<BindableModel>("ADDRESS_LINE_2", BindableModel.class);
    public static final FieldKey<BindableModel> ADDRESS_LINE_3 = new FieldKey<BindableModel>("ADDRESS_LINE_3", BindableModel.class);
    public static final FieldKey<BindableModel> ADDRESS_LINE_4 = new FieldKey<BindableModel>("ADDRESS_LINE_4", BindableModel.class);
    public static final FieldKey<BindableModel> ADDRESS_LINE_5 = new FieldKey<BindableModel>("ADDRESS_LINE_5", BindableModel.class);
    public static final FieldKey<BindableModel> ADDRESS_LINE_6 = new FieldKey<BindableModel>("ADDRESS_LINE_6", BindableModel.class);
    public static final FieldKey<BindableModel> ADDRESS_LINE_7 = new FieldKey<BindableModel>("ADDRESS_LINE_7", BindableModel.class);
    /**
     * Five representative lines, as many as addRepresentative reads from block RepAddr5 before it
     * adds the reference, which has its own key REPRESENTATIVE_REFERENCE.
     */
    public static final FieldKey<BindableModel> REPRESENTATIVE_LINE_1 = new FieldKey<BindableModel>("REPRESENTATIVE_LINE_1", BindableModel.class);
    public static final FieldKey<BindableModel> REPRESENTATIVE_LINE_2 = new FieldKey<BindableModel>("REPRESENTATIVE_LINE_2", BindableModel.class);
    public static final FieldKey<BindableModel> REPRESENTATIVE_LINE_3 = new FieldKey<BindableModel>("REPRESENTATIVE_LINE_3", BindableModel.class);
    public static final FieldKey<BindableModel> REPRESENTATIVE_LINE_4 = new FieldKey<BindableModel>("REPRESENTATIVE_LINE_4", BindableModel.class);
    public static final FieldKey<BindableModel> REPRESENTATIVE_LINE_5 = new FieldKey<BindableModel>("REPRESENTATIVE_LINE_5", BindableModel.class);
    /**
     * Income start and end are date cells, the same kind PersonalData returns from
     * Person.getIncomeStart and getIncomeEnd.
     */
    public static final FieldKey<DateField> FIRST_INCOME_START = new FieldKey<DateField>("FIRST_INCOME_START", DateField.class);
    public static final FieldKey<DateField> FIRST_INCOME_END = new FieldKey<DateField>("FIRST_INCOME_END", DateField.class);
    public static final FieldKey<DateField> SECOND_INCOME_START = new FieldKey<DateField>("SECOND_INCOME_START", DateField.class);
    public static final FieldKey<DateField> SECOND_INCOME_END = new FieldKey<DateField>("SECOND_INCOME_END", DateField.class);
    /**
     * PersonalData.bindChoices ties an array of boxes to one code, so that box i is checked while
     * the code is i + 1. With these six boxes passed in order, checking HOUSEHOLD_OPTION_3 would
     * store code 3 and leave no other box checked.
     */
    public static final FieldKey<BooleanCell> HOUSEHOLD_OPTION_1 = new FieldKey<BooleanCell>("HOUSEHOLD_OPTION_1", BooleanCell.class);
    public static final FieldKey<BooleanCell> HOUSEHOLD_OPTION_2 = new FieldKey<BooleanCell>("HOUSEHOLD_OPTION_2", BooleanCell.class);
    public static final FieldKey<BooleanCell> HOUSEHOLD_OPTION_3 = new FieldKey<BooleanCell>("HOUSEHOLD_OPTION_3", BooleanCell.class);
    public static final FieldKey<BooleanCell> HOUSEHOLD_OPTION_4 = new FieldKey<BooleanCell>("HOUSEHOLD_OPTION_4", BooleanCell.class);
    public static final FieldKey<BooleanCell> HOUSEHOLD_OPTION_5 = new FieldKey<BooleanCell>("HOUSEHOLD_OPTION_5", BooleanCell.class);
    public static final FieldKey<BooleanCell> HOUSEHOLD_OPTION_6 = new FieldKey<BooleanCell>("HOUSEHOLD_OPTION_6", BooleanCell.class);
    /**
     * Eight page-one boxes in two runs, A020 to A023 and A031 to A034. PageStateListener makes the
     * second run read-only whenever the personal data is not viewable and leaves the first run
     * alone.
     */
    public static final FieldKey<BooleanCell> PAGE1_A020 = new FieldKey<BooleanCell>("PAGE1_A020", BooleanCell.class);
    public static final FieldKey<BooleanCell> PAGE1_A021 = new FieldKey<BooleanCell>("PAGE1_A021", BooleanCell.class);
    public static final FieldKey<BooleanCell> PAGE1_A022 = new FieldKey<BooleanCell>("PAGE1_A022", BooleanCell.class);
    public static final FieldKey<BooleanCell> PAGE1_A023 = new FieldKey<BooleanCell>("PAGE1_A023", BooleanCell.class);
    public static final FieldKey<BooleanCell> PAGE1_A031 = new FieldKey<BooleanCell>("PAGE1_A031", BooleanCell.class);
    public static final FieldKey<BooleanCell> PAGE1_A032 = new FieldKey<BooleanCell>("PAGE1_A032", BooleanCell.class);
    public static final FieldKey<BooleanCell> PAGE1_A033 = new FieldKey<BooleanCell>("PAGE1_A033", BooleanCell.class);
    public static final FieldKey<BooleanCell> PAGE1_A034 = new FieldKey<BooleanCell>("PAGE1_A034", BooleanCell.class);
    /**
     * Two sets of five option boxes, as many as the five boxes whose code Person.getOptions keeps
     * per person. Bound through PersonalData.bind, the array position gives the code, so
     * FIRST_OPTION_1 placed first means code 1.
     */
    public static final FieldKey<BooleanCell> FIRST_OPTION_1 = new FieldKey<BooleanCell>("FIRST_OPTION_1", BooleanCell.class);
    public static final FieldKey<BooleanCell> FIRST_OPTION_2 = new FieldKey<BooleanCell>("FIRST_OPTION_2", BooleanCell.class);
    public static final FieldKey<BooleanCell> FIRST_OPTION_3 = new FieldKey<BooleanCell>("FIRST_OPTION_3", BooleanCell.class);
    public static final FieldKey<BooleanCell> FIRST_OPTION_4 = new FieldKey<BooleanCell>("FIRST_OPTION_4", BooleanCell.class);
    public static final FieldKey<BooleanCell> FIRST_OPTION_5 = new FieldKey<BooleanCell>("FIRST_OPTION_5", BooleanCell.class);
    public static final FieldKey<BooleanCell> SECOND_OPTION_1 = new FieldKey<BooleanCell>("SECOND_OPTION_1", BooleanCell.class);
    public static final FieldKey<BooleanCell> SECOND_OPTION_2 = new FieldKey<BooleanCell>("SECOND_OPTION_2", BooleanCell.class);
    public static final FieldKey<BooleanCell> SECOND_OPTION_3 = new FieldKey<BooleanCell>("SECOND_OPTION_3", BooleanCell.class);
    public static final FieldKey<BooleanCell> SECOND_OPTION_4 = new FieldKey<BooleanCell>("SECOND_OPTION_4", BooleanCell.class);
    public static final FieldKey<BooleanCell> SECOND_OPTION_5 = new FieldKey<BooleanCell>("SECOND_OPTION_5", BooleanCell.class);
    /**
     * Plain box keys; any rule that only one of the three choices is checked is not carried by the
     * keys themselves.
     */
    public static final FieldKey<BooleanCell> TAXPAYER_CHOICE = new FieldKey<BooleanCell>("TAXPAYER_CHOICE", BooleanCell.class);
    public static final FieldKey<BooleanCell> SPOUSE_CHOICE = new FieldKey<BooleanCell>("SPOUSE_CHOICE", BooleanCell.class);
    public static final FieldKey<BooleanCell> NEITHER_CHOICE = new FieldKey<BooleanCell>("NEITHER_CHOICE", BooleanCell.class);
    public static final FieldKey<BooleanCell> CHOICE_LOCK = new FieldKey<BooleanCell>("CHOICE_LOCK", BooleanCell.class);
    public static final FieldKey<DoubleCell> PAGE2_A000 = new FieldKey<DoubleCell>("PAGE2_A000", DoubleCell.class);
    public static final FieldKey<DoubleCell> PAGE2_A001 = new FieldKey<DoubleCell>("PAGE2_A001", DoubleCell.class);
    public static final FieldKey<DoubleCell> PAGE2_A002 = new FieldKey<DoubleCell>("PAGE2_A002", DoubleCell.class);
    public static final FieldKey<DoubleCell> PAGE2_A004 = new FieldKey<DoubleCell>("PAGE2_A004", DoubleCell.class);
    public static final FieldKey<DoubleCell> PAGE2_A005 = new FieldKey<DoubleCell>("PAGE2_A005", DoubleCell.class);
    public static final FieldKey<DoubleCell> PAGE3_A006 = new FieldKey<DoubleCell>("PAGE3_A006", DoubleCell.class);
    public static final FieldKey<DoubleCell> PAGE3_A009 = new FieldKey<DoubleCell>("PAGE3_A009", DoubleCell.class);
    /**
     * Rubric amounts come in taxpayer and spouse pairs, each with a percent key beside it. Both
     * spouse amounts and both spouse percents are among the ten cells PageStateListener locks when
     * there is no partner.
     */
    public static final FieldKey<DoubleCell> RUBRIC_2_2_TAXPAYER = new FieldKey<DoubleCell>("RUBRIC_2_2_TAXPAYER", DoubleCell.class);
    public static final FieldKey<DoubleCell> RUBRIC_2_2_TAXPAYER_PERCENT = new FieldKey<DoubleCell>("RUBRIC_2_2_TAXPAYER_PERCENT", DoubleCell.class);
    public static final FieldKey<DoubleCell> RUBRIC_2_2_SPOUSE = new FieldKey<DoubleCell>("RUBRIC_2_2_SPOUSE", DoubleCell.class);
    public static final FieldKey<DoubleCell> RUBRIC_2_2_SPOUSE_PERCENT = new FieldKey<DoubleCell>("RUBRIC_2_2_SPOUSE_PERCENT", DoubleCell.class);
    public static final FieldKey<DoubleCell> RUBRIC_2_4_TAXPAYER = new FieldKey<DoubleCell>("RUBRIC_2_4_TAXPAYER", DoubleCell.class);
    public static final FieldKey<DoubleCell> RUBRIC_2_4_TAXPAYER_PERCENT = new FieldKey<DoubleCell>("RUBRIC_2_4_TAXPAYER_PERCENT", DoubleCell.class);
    public static final FieldKey<DoubleCell> RUBRIC_2_4_SPOUSE = new FieldKey<DoubleCell>("RUBRIC_2_4_SPOUSE", DoubleCell.class);
    public static final FieldKey<DoubleCell> RUBRIC_2_4_SPOUSE_PERCENT = new FieldKey<DoubleCell>("RUBRIC_2_4_SPOUSE_PERCENT", DoubleCell.class);
    public static final FieldKey<DoubleCell> PAGE4_POINT2_FIRST = new FieldKey<DoubleCell>("PAGE4_POINT2_FIRST", DoubleCell.class);
    public static final FieldKey<DoubleCell> PAGE4_POINT2_SECOND = new FieldKey<DoubleCell>("PAGE4_POINT2_SECOND", DoubleCell.class);
    /**
     * Five totals. KurslisteFactory sets the source of ANNEX_TOTAL to the securities annex's
     * SECURITIES_TOTAL, and a change to it, or to any of the four salaries, makes
     * PageSummaryListener call updateTotals.
     */
    public static final FieldKey<DoubleCell> OWNER_TOTAL = new FieldKey<DoubleCell>("OWNER_TOTAL", DoubleCell.class);
    public static final FieldKey<DoubleCell> PARTNER_TOTAL = new FieldKey<DoubleCell>("PARTNER_TOTAL", DoubleCell.class);
    public static final FieldKey<DoubleCell> DEPENDENT_TOTAL = new FieldKey<DoubleCell>("DEPENDENT_TOTAL", DoubleCell.class);
    public static final FieldKey<DoubleCell> ANNEX_TOTAL = new FieldKey<DoubleCell>("ANNEX_TOTAL", DoubleCell.class);
    public static final FieldKey<DoubleCell> MAIN_TOTAL = new FieldKey<DoubleCell>("MAIN_TOTAL", DoubleCell.class);
    /**
     * Three adult children's birth dates as single date cells, apart from the birth-date columns
     * of the two child tables.
     */
    public static final FieldKey<DateField> ADULT_CHILD_BIRTH_DATE_1 = new FieldKey<DateField>("ADULT_CHILD_BIRTH_DATE_1", DateField.class);
    public static final FieldKey<DateField> ADULT_CHILD_BIRTH_DATE_2 = new FieldKey<DateField>("ADULT_CHILD_BIRTH_DATE_2", DateField.class);
    public static final FieldKey<DateField> ADULT_CHILD_BIRTH_DATE_3 = new FieldKey<DateField>("ADULT_CHILD_BIRTH_DATE_3", DateField.class);
    /**
     * Eight completion checks held as text models, not boxes.
     */
    public static final FieldKey<BindableModel> COMPLETION_CHECK_1 = new FieldKey<BindableModel>("COMPLETION_CHECK_1", BindableModel.class);
    public static final FieldKey<BindableModel> COMPLETION_CHECK_2 = new FieldKey<BindableModel>("COMPLETION_CHECK_2", BindableModel.class);
    public static final FieldKey<BindableModel> COMPLETION_CHECK_3 = new FieldKey<BindableModel>("COMPLETION_CHECK_3", BindableModel.class);
    public static final FieldKey<BindableModel> COMPLETION_CHECK_4 = new FieldKey<BindableModel>("COMPLETION_CHECK_4", BindableModel.class);
    public static final FieldKey<BindableModel> COMPLETION_CHECK_5 = new FieldKey<BindableModel>("COMPLETION_CHECK_5", BindableModel.class);
    public static final FieldKey<BindableModel> COMPLETION_CHECK_6 = new FieldKey<BindableModel>("COMPLETION_CHECK_6", BindableModel.class);
    public static final FieldKey<BindableModel> COMPLETION_CHECK_7 = new FieldKey<BindableModel>("COMPLETION_CHECK_7", BindableModel.class);
    public static final FieldKey<BindableModel> COMPLETION_CHECK_8 = new FieldKey<BindableModel>("COMPLETION_CHECK_8", BindableModel.class);

    /**
     * Column keys of CHILD_LIST, declared before it so they are set when the table key is built.
     * They are separate objects from the CHILD_ keys of CHILD_TABLE, even where the meaning looks
     * alike.
     */
    public static final FieldKey<BindableModel> CHILD_LIST_NAME = new FieldKey<BindableModel>("CHILD_LIST_NAME", BindableModel.class);
    public static final FieldKey<DateField> CHILD_LIST_BIRTH_DATE = new FieldKey<DateField>("CHILD_LIST_BIRTH_DATE", DateField.class);
    public static final FieldKey<BindableModel> CHILD_LIST_RELATION = new FieldKey<BindableModel>("CHILD_LIST_RELATION", BindableModel.class);
    public static final FieldKey<BindableModel> CHILD_LIST_SCHOOL = new FieldKey<BindableModel>("CHILD_LIST_SCHOOL", BindableModel.class);
    public static final FieldKey<DateField> CHILD_LIST_TRAINING_END = new FieldKey<DateField>("CHILD_LIST_TRAINING_END", DateField.class);
    /**
     * Five columns in this order: name, birth date, relation, school, end of training, held as
     * text, date, text, text, date.
     */
    public static final FieldKey<CellTable> CHILD_LIST = new FieldKey<CellTable>("CHILD_LIST", CellTable.class,
            CHILD_LIST_NAME, CHILD_LIST_BIRTH_DATE, CHILD_LIST_RELATION, CHILD_LIST_SCHOOL,
            CHILD_LIST_TRAINING_END);

    /**
     * Column keys of CHILD_TABLE: six descriptive columns, then CHILD_COLUMN_5 to _13 holding
     * boxes, integers and amounts, then three support amounts and four custody boxes.
     */
    public static final FieldKey<BindableModel> CHILD_NAME = new FieldKey<BindableModel>("CHILD_NAME", BindableModel.class);
    public static final FieldKey<BindableModel> CHILD_FIRST_NAME = new FieldKey<BindableModel>("CHILD_FIRST_NAME", BindableModel.class);
    public static final FieldKey<DateField> CHILD_BIRTH_DATE = new FieldKey<DateField>("CHILD_BIRTH_DATE", DateField.class);
    public static final FieldKey<BindableModel> CHILD_RELATION = new FieldKey<BindableModel>("CHILD_RELATION", BindableModel.class);
    public static final FieldKey<BindableModel> CHILD_SCHOOL = new FieldKey<BindableModel>("CHILD_SCHOOL", BindableModel.class);
    public static final FieldKey<DateField> CHILD_TRAINING_END = new FieldKey<DateField>("CHILD_TRAINING_END", DateField.class);
    /**
     * The number in CHILD_COLUMN_n is not the column's position: after the six leading columns,
     * CHILD_COLUMN_5 is the seventh column of the table and CHILD_COLUMN_13 the fifteenth.
     */
    public static final FieldKey<BooleanCell> CHILD_COLUMN_5 = new FieldKey<BooleanCell>("CHILD_COLUMN_5", BooleanCell.class);
    public static final FieldKey<BooleanCell> CHILD_COLUMN_6 = new FieldKey<BooleanCell>("CHILD_COLUMN_6", BooleanCell.class);
    /**
     * These two hold integers and are the only IntegerCell keys in the class.
     */
    public static final FieldKey<IntegerCell> CHILD_COLUMN_7 = new FieldKey<IntegerCell>("CHILD_COLUMN_7", IntegerCell.class);
    public static final FieldKey<IntegerCell> CHILD_COLUMN_8 = new FieldKey<IntegerCell>("CHILD_COLUMN_8", IntegerCell.class);
    public static final FieldKey<DoubleCell> CHILD_COLUMN_9 = new FieldKey<DoubleCell>("CHILD_COLUMN_9", DoubleCell.class);
    public static final FieldKey<DoubleCell> CHILD_COLUMN_10 = new FieldKey<DoubleCell>("CHILD_COLUMN_10", DoubleCell.class);
    public static final FieldKey<DoubleCell> CHILD_COLUMN_11 = new FieldKey<DoubleCell>("CHILD_COLUMN_11", DoubleCell.class);
    public static final FieldKey<DoubleCell> CHILD_COLUMN_12 = new FieldKey<DoubleCell>("CHILD_COLUMN_12", DoubleCell.class);
    public static final FieldKey<BooleanCell> CHILD_COLUMN_13 = new FieldKey<BooleanCell>("CHILD_COLUMN_13", BooleanCell.class);
    public static final FieldKey<DoubleCell> CHILD_SUPPORT_1 = new FieldKey<DoubleCell>("CHILD_SUPPORT_1", DoubleCell.class);
    public static final FieldKey<DoubleCell> CHILD_SUPPORT_2 = new FieldKey<DoubleCell>("CHILD_SUPPORT_2", DoubleCell.class);
    public static final FieldKey<DoubleCell> CHILD_SUPPORT_3 = new FieldKey<DoubleCell>("CHILD_SUPPORT_3", DoubleCell.class);
    public static final FieldKey<BooleanCell> CHILD_CUSTODY_1 = new FieldKey<BooleanCell>("CHILD_CUSTODY_1", BooleanCell.class);
    public static final FieldKey<BooleanCell> CHILD_CUSTODY_2 = new FieldKey<BooleanCell>("CHILD_CUSTODY_2", BooleanCell.class);
    public static final FieldKey<BooleanCell> CHILD_CUSTODY_3 = new FieldKey<BooleanCell>("CHILD_CUSTODY_3", BooleanCell.class);
    public static final FieldKey<BooleanCell> CHILD_CUSTODY_4 = new FieldKey<BooleanCell>("CHILD_CUSTODY_4", BooleanCell.class);
    /**
     * Twenty-two columns in all, 6 + 9 + 3 + 4. The argument order is the column order, so
     * inserting a key in the middle moves every later key one place on.
     */
    public static final FieldKey<CellTable> CHILD_TABLE = new FieldKey<CellTable>("CHILD_TABLE", CellTable.class,
            CHILD_NAME, CHILD_FIRST_NAME, CHILD_BIRTH_DATE, CHILD_RELATION, CHILD_SCHOOL, CHILD_TRAINING_END,
            CHILD_COLUMN_5, CHILD_COLUMN_6, CHILD_COLUMN_7, CHILD_COLUMN_8, CHILD_COLUMN_9, CHILD_COLUMN_10,
            CHILD_COLUMN_11, CHILD_COLUMN_12, CHILD_COLUMN_13, CHILD_SUPPORT_1, CHILD_SUPPORT_2,
            CHILD_SUPPORT_3, CHILD_CUSTODY_1, CHILD_CUSTODY_2, CHILD_CUSTODY_3, CHILD_CUSTODY_4);

    /**
     * Vehicle columns: two text columns, the purchase price and leasing amounts, and a last text
     * column, listed to the table key in this order.
     */
    public static final FieldKey<BindableModel> VEHICLE_COLUMN_1 = new FieldKey<BindableModel>("VEHICLE_COLUMN_1", BindableModel.class);
    public static final FieldKey<BindableModel> VEHICLE_COLUMN_2 = new FieldKey<BindableModel>("VEHICLE_COLUMN_2", BindableModel.class);
    public static final FieldKey<DoubleCell> VEHICLE_PURCHASE_PRICE = new FieldKey<DoubleCell>("VEHICLE_PURCHASE_PRICE", DoubleCell.class);
    public static final FieldKey<DoubleCell> VEHICLE_LEASING = new FieldKey<DoubleCell>("VEHICLE_LEASING", DoubleCell.class);
    public static final FieldKey<BindableModel> VEHICLE_HIDDEN_COLUMN = new FieldKey<BindableModel>("VEHICLE_HIDDEN_COLUMN", BindableModel.class);
    /**
     * Built only after its five column keys above; moving those lines below this one would leave
     * null columns.
     */
    public static final FieldKey<CellTable> VEHICLE_TABLE = new FieldKey<CellTable>("VEHICLE_TABLE", CellTable.class,
            VEHICLE_COLUMN_1, VEHICLE_COLUMN_2, VEHICLE_PURCHASE_PRICE, VEHICLE_LEASING,
            VEHICLE_HIDDEN_COLUMN);

    /**
     * Dependent columns by kind: text, date, text, text, amount, amount. The six are passed to
     * DEPENDENT_TABLE in the order of their numbers.
     */
    public static final FieldKey<BindableModel> DEPENDENT_COLUMN_1 = new FieldKey<BindableModel>("DEPENDENT_COLUMN_1", BindableModel.class);
    public static final FieldKey<DateField> DEPENDENT_COLUMN_2 = new FieldKey<DateField>("DEPENDENT_COLUMN_2", DateField.class);
    public static final FieldKey<BindableModel> DEPENDENT_COLUMN_3 = new FieldKey<BindableModel>("DEPENDENT_COLUMN_3", BindableModel.class);
    public static final FieldKey<BindableModel> DEPENDENT_COLUMN_4 = new FieldKey<BindableModel>("DEPENDENT_COLUMN_4", BindableModel.class);
    public static final FieldKey<DoubleCell> DEPENDENT_COLUMN_5 = new FieldKey<DoubleCell>("DEPENDENT_COLUMN_5", DoubleCell.class);
    public static final FieldKey<DoubleCell> DEPENDENT_COLUMN_6 = new FieldKey<DoubleCell>("DEPENDENT_COLUMN_6", DoubleCell.class);
    public static final FieldKey<CellTable> DEPENDENT_TABLE = new FieldKey<CellTable>("DEPENDENT_TABLE", CellTable.class,
            DEPENDENT_COLUMN_1, DEPENDENT_COLUMN_2, DEPENDENT_COLUMN_3, DEPENDENT_COLUMN_4,
            DEPENDENT_COLUMN_5, DEPENDENT_COLUMN_6);
}
