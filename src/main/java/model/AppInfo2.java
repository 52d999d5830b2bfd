/*
 * Serializable app-list entry holding display data (name, icon, version, size, rank, score) plus
 * state, flag, source and download progress. Every value is read and written through plain getters
 * and setters that neither validate nor derive anything.
 */
package model;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class AppInfo2 implements Serializable {
	/**
	 * Fixed at 1 so serialized data stays readable while the field set remains compatible.
	 */
	public static final long serialVersionUID = 1L;
	public String name;
	public Drawable icon;
	public int versionCode;
	/**
	 * Starts as an empty string, as does source, so getVersion and getSource return non-null until
	 * a caller sets null.
	 */
	public String version = "";
	public long fileSize;
	public int rank;
	public String summary;
	public int score;
	/**
	 * state and flag both start at 0 until a setter changes them.
	 */
	public int state = 0;
	public long updateTime;
	public int flag = 0;
	public String source = "";

	/**
	 * Both progress counters start at 0; no setter checks progress against maxProgress.
	 */
	public int progress = 0;
	public int maxProgress = 0;

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public int getState() {
		return state;
	}

	public Drawable getIcon() {
		return icon;
	}

	public String getSummary() {
		return summary;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public int getRank() {
		return rank;
	}

	public int getProgress() {
		return progress;
	}

	public int getMaxProgress() {
		return maxProgress;
	}

	public long getFileSize() {
		return fileSize;
	}

	public String getName() {
		return name;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public int getFlag() {
		return flag;
	}

	public String getSource() {
		return source;
	}

	public void setName(String value) {
		this.name = value;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	public void setMaxProgress(int max) {
		this.maxProgress = max;
	}

	public int getScore() {
		return score;
	}

	public String getVersion() {
		return version;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}
}
