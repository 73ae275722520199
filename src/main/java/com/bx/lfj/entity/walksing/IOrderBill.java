/*
 * Contract for bill lines: recompute amounts, validate, report the message.
 */
package com.bx.lfj.entity.walksing;

public interface IOrderBill {
	void calculate();
	boolean dataCheck();
	String getMessage();
}
