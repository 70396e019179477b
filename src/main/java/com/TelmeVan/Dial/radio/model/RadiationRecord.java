/*
 * Mutable bean for one day's totals, filled through setters and read back through getters, with no
 * checks on set. The two derived getters compute their results from the stored radiation values:
 * the total is origState itself, and the reduction is origState minus realState.
 */
package com.TelmeVan.Dial.radio.model;

/**
 * One day's row of table radiationstate. origState is the radiation the calls would have had,
 * realState what they had; the difference is what the app saved.
 */
public final class RadiationRecord {
	
	private float origState;
	private float realState;
	private int highRadioCount;
	private int middleRadioCount;
	private int lowRadioCount;
	private long time; // 通话秒数
	private String date; // yyyy-MM-dd
	
	public float getOrigState() {
		return origState;
	}
	
	public void setOrigState(float origState) {
		this.origState = origState;
	}
	
	public float getRealState() {
		return realState;
	}
	
	public void setRealState(float realState) {
		this.realState = realState;
	}
	
	public int getHighRadioCount() {
		return highRadioCount;
	}
	
	public void setHighRadioCount(int highRadioCount) {
		this.highRadioCount = highRadioCount;
	}
	
	public int getMiddleRadioCount() {
		return middleRadioCount;
	}
	
	public void setMiddleRadioCount(int middleRadioCount) {
		this.middleRadioCount = middleRadioCount;
	}
	
	public int getLowRadioCount() {
		return lowRadioCount;
	}
	
	public void setLowRadioCount(int lowRadioCount) {
		this.lowRadioCount = lowRadioCount;
	}
	
	public long getTime() {
		return time;
	}
	
	public void setTime(long time) {
		this.time = time;
	}
	
	public String getDate() {
		return date;
	}
	
	public void setDate(String date) {
		this.date = date;
	}
	
	/**
	 * Same value as getOrigState(); a 10-second call, counted as all high, stores 3 * 10 = 30.
	 */
	public float getTotalRadiation() {
		return origState;
	}
	
	/**
	 * Worked: 10 seconds with 4 middle and 3 low leave 3 high, so real is 3*3 + 2*4 + 3 = 20
	 * against orig 30, and the reduction is 10.
	 */
	public float getReducedRadiation() {
		return origState - realState;
	}
}
