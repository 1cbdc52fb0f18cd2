/*
 * Contract for objects that release what they hold when dispose is called.
 */
package com.bravira.common;

public interface IDisposable {
	
	public void dispose();
}
