/*
 * Receives confirmed ticket ids, a count, a password and a target id, and separately a title
 * string.
 */
package com.lanvalio.tjpt.dialog;

import java.util.List;

public interface TicketConfirmCallback {
     void onConfirm(List list ,String ticketNum, String pwd, String toTicketId);
     void setToolbarTitle(String title);
}
