package com.lanvalio.tjpt.component.datepicker;

/**
 * Date picker helper the hotel check-in screen keeps a field of; that screen calls none of its
 * members.
 */
public class DatePickerHelper {
}
