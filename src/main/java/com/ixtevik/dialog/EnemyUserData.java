package com.ixtevik.dialog;

import com.ixtevik.actor.physics.BaseEnemy;

import java.io.Serializable;

public final class EnemyUserData implements Serializable {

	/**
	 * Версия
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Метка тела
	 */	
	String tag;

	/**
	 * Враг, которому принадлежит тело
	 */
	public BaseEnemy enemy;

	/**
	 * Leaves tag and enemy null, so code reading enemy from a body must allow for that.
	 */
	public EnemyUserData() {
	}

	/**
	 * Конструктор
	 * 
	 * @param tag
	 *            метка тела
	 * @param enemy
	 *            враг, которому принадлежит тело
	 */
	public EnemyUserData(String tag, BaseEnemy enemy) {
		this.tag = tag;
		this.enemy = enemy;
	}
}
