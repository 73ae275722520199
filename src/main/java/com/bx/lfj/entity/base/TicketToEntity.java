package com.bx.lfj.entity.base;

import com.bx.frame.parser.ServiceBaseEntity;

/**
 * A fixed option for the pickers: an id and the text shown for it (sex, job, payment type...).
 */
public class TicketToEntity extends ServiceBaseEntity {
	private int id;
	private String name;

	public TicketToEntity(int id, String name) {
		this.id = id;
		this.name = name;
	}

	/**
	 * Overrides the base getters, so pickers reading ServiceBaseEntity see this id and name.
	 */
	@Override
	public int getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}
}
