package com.pridenix.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.activity.health_manage.beans.SelfTestingVo;
import com.activity.health_manage.beans.SpecialConsultListVo;
import com.alibaba.fastjson.JSON;
import com.beans.RootVo;
import com.service.imp.RemoteImpl;
import com.util.http.ConnectionUtil;

import org.junit.Test;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.HashMap;

/** The RemoteImpl calls no screen makes, and the server's rules no screen reaches. */
public class RemoteTest extends AppTestBase {

	@Test
	public void selfTestingAndSpecialConsults() throws Exception {
		SelfTestingVo self = RemoteImpl.getInstance().getSelfTestingVo();
		assertEquals(0, self.getStatusCode());
		assertEquals("健康自测", self.getTitle());
		assertEquals("http://www.example.com/health/self-test", self.getUrl());

		SpecialConsultListVo consults = RemoteImpl.getInstance().getSpecialConsultListVo();
		assertEquals(0, consults.getStatusCode());
		assertEquals(2, consults.getList().size());
		assertEquals("李医生", consults.getList().get(1).getName());
		assertEquals("023-63000002", consults.getList().get(1).getPhone());
	}

	@Test
	public void unknownOrIncompleteRequestsAreRefused() throws Exception {
		HashMap<String, Object> unknown = new HashMap<String, Object>();
		unknown.put("por", "4242");
		assertRefused(JSON.parseObject(ConnectionUtil.post(unknown), RootVo.class), "4242");
		assertRefused(JSON.parseObject(ConnectionUtil.post(new HashMap<String, Object>()), RootVo.class), "por");
		assertRefused(RemoteImpl.getInstance().getMyAppointment(null), "userId");
		assertRefused(RemoteImpl.getInstance().getUserMessage("no-such-user"), "no-such-user");
	}

	private static void assertRefused(RootVo reply, String named) {
		assertNotEquals(0, reply.getStatusCode());
		assertTrue(reply.getMessage(), reply.getMessage().contains(named));
	}

	@Test
	public void unreachableServerThrowsToCaller() throws Exception {
		String server = System.getProperty("health.server");
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		System.setProperty("health.server", "http://localhost:" + closed.getLocalPort() + "/");
		try {
			RemoteImpl.getInstance().getSelfTestingVo();
			fail("no exception");
		} catch (IOException expected) {
		} finally {
			System.setProperty("health.server", server);
		}
	}
}
