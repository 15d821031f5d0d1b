package com.ixtevik.dialog;

import com.ixtevik.actor.physics.BaseEnemy;

import java.io.Serializable;

public final class SaveRecord implements Serializable {

	/**
	 * Версия
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Имя записи
	 */	
	String name;

	/**
	 * Модель, которая будет сохранена
	 */
	public BaseEnemy payload;

	public SaveRecord() {
	}

	/**
	 * Конструктор
	 * 
	 * @param name
	 *            сохраняемое название сущности
	 * @param payload
	 *            сохраняемая сущность
	 */
	public SaveRecord(String name, BaseEnemy payload) {
		this.name = name;
		this.payload = payload;
	}
}
