/*
 * Checks that NetWorkUtil.getNetWorkInfoType sets the static NO_NETWORK flag from the active
 * network reported by the shadowed ConnectivityManager.
 */
package com.pridenix.health;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.util.NetWorkUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

/** getNetWorkInfoType sets NO_NETWORK from the active network. */
public class NetWorkUtilTest extends AppTestBase {

	@Test
	public void noNetworkFollowsActiveNetwork() {
		ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network must set the flag. The connected Wi-Fi case must clear it again, which
		// shows the flag is rewritten on every call.
		shadowOf(cm).setActiveNetworkInfo(null);
		NetWorkUtil.getNetWorkInfoType(app());
		assertTrue(NetWorkUtil.NO_NETWORK);

		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		NetWorkUtil.getNetWorkInfoType(app());
		assertFalse(NetWorkUtil.NO_NETWORK);
	}
}
