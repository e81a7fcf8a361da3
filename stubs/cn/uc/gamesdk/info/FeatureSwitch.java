// Stand-in for the UC game SDK, which can't be had here.
package cn.uc.gamesdk.info;

public class FeatureSwitch {

	final boolean first;
	final boolean second;

	public FeatureSwitch(boolean first, boolean second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public String toString() {
		return "first=" + first + ", second=" + second;
	}
}
