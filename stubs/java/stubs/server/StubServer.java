/*
 * Stand-in for the app's server (the one RemoteImpl posts to through ConnectionUtil), written for this
 * project: answers every "por" request from a catalogue data file (stubs/server-data.json) and from the
 * accounts, collections and bookings it keeps in memory while it runs. Plain Java: com.sun.net.httpserver
 * and fastjson. Replies use the field names of the Vo classes RemoteImpl parses them into; statusCode 0 =
 * success, otherwise message says why.
 *
 * Start (from /work/main, after mvn compile):
 *   java -cp target/classes:<fastjson jar> stubs.server.StubServer [port]     (port 8090 by default, 0 = free)
 * Settings (system properties): health.server.data = the data file (default stubs/server-data.json),
 * health.server.files = the folder GET /files/<name> serves (default stubs/files).
 */
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StubServer implements HttpHandler {

	private static final String[] WEEK = { "星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日" };

	/** A request the server refuses: answered with statusCode 1 and the message. */
	private static class Refused extends RuntimeException {
		Refused(String message) {
			super(message);
		}
	}

	private final JSONObject data;
	private final File files;
	/** Accounts by email and by userId (the same objects); each holds userId, name, email, password, sex, address, age. */
	private final Map<String, JSONObject> accountsByEmail = new LinkedHashMap<String, JSONObject>();
	private final Map<String, JSONObject> accountsById = new HashMap<String, JSONObject>();
	/** userId -> ids of the collected meal detail rows, in the order collected. */
	private final Map<String, Set<String>> collections = new HashMap<String, Set<String>>();
	/** userId -> personal bookings (the request's fields plus the day and the hour it was made). */
	private final Map<String, List<Map<String, Object>>> bookings = new HashMap<String, List<Map<String, Object>>>();
	private final List<Map<String, String>> groupBookings = new ArrayList<Map<String, String>>();

	public StubServer(File dataFile, File files) throws IOException {
		this.data = JSON.parseObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8),
				Feature.OrderedField);
		this.files = files;
	}

	/** Starts the server on this machine's loopback address; port 0 takes a free port. */
	public static HttpServer start(int port) throws IOException {
		StubServer stub = new StubServer(new File(System.getProperty("health.server.data", "stubs/server-data.json")),
				new File(System.getProperty("health.server.files", "stubs/files")));
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", stub);
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
		System.out.println("health stub server: http://localhost:" + server.getAddress().getPort() + "/");
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		try {
			if ("GET".equals(exchange.getRequestMethod())) {
				serveFile(exchange);
				return;
			}
			Map<String, String> params = parseForm(readAll(exchange.getRequestBody()));
			params.put("host", exchange.getRequestHeaders().getFirst("Host"));
			byte[] reply = JSON.toJSONString(answer(params)).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
			exchange.sendResponseHeaders(200, reply.length);
			exchange.getResponseBody().write(reply);
		} finally {
			exchange.close();
		}
	}

	/** GET /files/<name>: the file of that name in the files folder, or 404. */
	private void serveFile(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String name = path.startsWith("/files/") ? path.substring("/files/".length()) : "";
		File file = new File(files, name);
		if (name.length() == 0 || name.contains("/") || name.contains("..") || !file.isFile()) {
			exchange.sendResponseHeaders(404, -1);
			return;
		}
		byte[] bytes = Files.readAllBytes(file.toPath());
		exchange.sendResponseHeaders(200, bytes.length);
		exchange.getResponseBody().write(bytes);
	}

	/** The reply to one request: dispatches on por; a refused request gets statusCode 1 and why. */
	synchronized JSONObject answer(Map<String, String> p) {
		try {
			String por = need(p, "por");
			switch (Integer.parseInt(por.trim())) {
			case 109: // 套餐列表 of one type -> MealListVo
				return list(ok(), pickAll(select(data.getJSONArray("meals"), "type", need(p, "type")), "id", "name", "price", "description"));
			case 110: // 套餐搭配 -> MealDetailListVo
				return list(ok(), pickAll(find(data.getJSONArray("meals"), "id", need(p, "id"), "套餐不存在").getJSONArray("details"), "id", "name", "price"));
			case 111: { // 套餐搭配细节 -> MealDetail2ListVo
				JSONObject detail = detail(need(p, "id"));
				JSONObject reply = merge(ok(), pick(detail, "id", "name", "price", "phone", "url"));
				Set<String> mine = collections.get(value(p, "userId"));
				reply.put("collectionStatus", mine != null && mine.contains(detail.getString("id")) ? "0" : "1");
				JSONArray pictures = new JSONArray();
				for (Object url : detail.getJSONArray("pictures")) {
					JSONObject picture = new JSONObject();
					picture.put("img_url", url);
					pictures.add(picture);
				}
				reply.put("pictureSet", pictures);
				return reply;
			}
			case 112: // 套餐详情 -> MealDetailInfoVo
				return with(ok(), "detail", detail(need(p, "id")).getString("detail"));
			case 200: { // 预约地址 -> ReserVationAddressListVo
				JSONObject addresses = data.getJSONObject("addresses");
				return with(list(ok(), pickAll(addresses.getJSONArray("list"), "address")), "phone", addresses.getString("phone"));
			}
			case 201: { // 个人预约 -> RootVo
				JSONObject user = user(p);
				Map<String, Object> booking = new LinkedHashMap<String, Object>();
				for (String key : new String[] { "name", "address", "phone", "sex", "marriage", "card", "birthday", "peopleCard", "peopleAddress", "id" }) {
					booking.put(key, value(p, key));
				}
				need(p, "name");
				need(p, "address");
				try {
					booking.put("day", LocalDate.parse(need(p, "time").trim()));
				} catch (DateTimeParseException e) {
					throw new Refused("预约时间格式不正确：" + p.get("time"));
				}
				booking.put("clock", LocalDateTime.now().getHour());
				bookingsOf(user.getString("userId")).add(booking);
				return ok("预约成功");
			}
			case 202: { // 团体预约 -> RootVo
				Map<String, String> booking = new LinkedHashMap<String, String>();
				for (String key : new String[] { "address", "teamName", "name", "phone", "card", "peopleNum", "price", "time" }) {
					booking.put(key, need(p, key));
				}
				groupBookings.add(booking);
				return ok("预订成功");
			}
			case 203: { // 健康讲座 -> Health_Chair_Vo and Z_HealthChairVo
				JSONObject lectures = data.getJSONObject("lectures");
				JSONObject reply = list(ok(), pickAll(lectures.getJSONArray("list"), "name", "description", "phone"));
				reply.put("phone1", lectures.getString("phone1"));
				reply.put("phone2", lectures.getString("phone2"));
				return reply;
			}
			case 300: // 绿色通道 of one type -> LocalListVo
				return list(ok(), pickAll(select(data.getJSONArray("hospitals"), "type", need(p, "type")),
						"name", "membership", "address", "description", "phone", "picture"));
			case 400: // 特别咨询 -> SpecialConsultListVo
				return list(ok(), pickAll(data.getJSONArray("specialConsults"), "name", "description", "picture", "phone"));
			case 401: // 自我检测 -> SelfTestingVo
				return merge(ok(), data.getJSONObject("selfTesting"));
			case 500: // 中心介绍 -> CompanyListVo
				return merge(ok(), data.getJSONObject("companyCenter"));
			case 501: // 场景设备
				return merge(ok(), data.getJSONObject("deviceContext"));
			case 502: // 专家团队
				return merge(ok(), data.getJSONObject("specialistsGroup"));
			case 503: // 友情链接, with the partner companies in list
				return merge(ok(), data.getJSONObject("friendsLink"));
			case 600: { // 我的收藏 -> MealDetailListVo
				JSONArray list = new JSONArray();
				for (String id : collected(user(p).getString("userId"))) {
					list.add(pick(detail(id), "id", "name", "price"));
				}
				return list(ok(), list);
			}
			case 601: { // 我的预约 -> MyAppointmentVo of AppointmentVo
				LocalDate today = LocalDate.now();
				JSONArray list = new JSONArray();
				for (Map<String, Object> booking : bookingsOf(user(p).getString("userId"))) {
					LocalDate day = (LocalDate) booking.get("day");
					JSONObject appointment = new JSONObject(true);
					appointment.put("date", day.toString());
					appointment.put("week", WEEK[day.getDayOfWeek().getValue() - 1]);
					appointment.put("time", String.valueOf(ChronoUnit.DAYS.between(today, day)));
					appointment.put("clock", String.valueOf(booking.get("clock")));
					appointment.put("name", booking.get("name"));
					appointment.put("message", booking.get("address"));
					list.add(appointment);
				}
				return list(ok(), list);
			}
			case 700: { // 登录 -> UserVo
				JSONObject account = accountsByEmail.get(need(p, "email").trim());
				if (account == null) {
					throw new Refused("该邮箱尚未注册");
				}
				if (!account.getString("password").equals(need(p, "password"))) {
					throw new Refused("密码错误");
				}
				return merge(ok("登录成功"), pick(account, "userId", "name", "email"));
			}
			case 701: { // 注册 -> UserVo
				String email = need(p, "email").trim();
				if (accountsByEmail.containsKey(email)) {
					throw new Refused("该邮箱已被注册");
				}
				JSONObject account = new JSONObject(true);
				account.put("userId", String.valueOf(accountsById.size() + 1));
				account.put("name", need(p, "nickname"));
				account.put("email", email);
				account.put("password", need(p, "password"));
				account.put("sex", "");
				account.put("address", "");
				account.put("age", "");
				accountsByEmail.put(email, account);
				accountsById.put(account.getString("userId"), account);
				return merge(ok("注册成功"), pick(account, "userId", "name", "email"));
			}
			case 702: // 重置密码 -> RootVo
				if (!accountsByEmail.containsKey(need(p, "email").trim())) {
					throw new Refused("该邮箱尚未注册");
				}
				return ok("重置密码邮件已发送");
			case 800: // 电子档案 -> ERecordVo
				return merge(ok(), data.getJSONObject("eRecord"));
			case 900: // 用户资料 -> UserMessageVo
				return merge(ok(), pick(user(p), "name", "sex", "address", "age", "email"));
			case 901: { // 保存用户资料 -> RootVo
				JSONObject user = user(p);
				for (String key : new String[] { "name", "sex", "address", "age" }) {
					user.put(key, value(p, key));
				}
				return ok("用户资料已保存");
			}
			case 1000: { // 收藏 ("0") or 取消收藏 (any other value) -> RootVo
				String userId = user(p).getString("userId");
				String id = detail(need(p, "package")).getString("id");
				if ("0".equals(need(p, "collection"))) {
					collected(userId).add(id);
					return ok("收藏成功");
				}
				collected(userId).remove(id);
				return ok("已取消收藏");
			}
			case 1100: { // 版本更新 -> UpdateVo; a relative url points at this server
				JSONObject update = merge(ok(), data.getJSONObject("update"));
				String url = update.getString("urlandroid");
				if (url != null && !url.contains("://")) {
					update.put("urlandroid", "http://" + value(p, "host") + "/" + url);
				}
				return update;
			}
			default:
				throw new Refused("未知的请求：por=" + por);
			}
		} catch (NumberFormatException e) {
			return fail("未知的请求：por=" + p.get("por"));
		} catch (Refused e) {
			return fail(e.getMessage());
		}
	}

	// ---- request helpers

	/** The parameter, refused when missing or empty. */
	private static String need(Map<String, String> p, String key) {
		String value = p.get(key);
		if (value == null || value.trim().length() == 0) {
			throw new Refused("缺少参数：" + key);
		}
		return value;
	}

	private static String value(Map<String, String> p, String key) {
		String value = p.get(key);
		return value == null ? "" : value;
	}

	/** The account named by userId. */
	private JSONObject user(Map<String, String> p) {
		JSONObject user = accountsById.get(need(p, "userId"));
		if (user == null) {
			throw new Refused("用户不存在：" + p.get("userId"));
		}
		return user;
	}

	/** A meal detail row (of any meal) by its id. */
	private JSONObject detail(String id) {
		for (Object meal : data.getJSONArray("meals")) {
			for (Object detail : ((JSONObject) meal).getJSONArray("details")) {
				if (id.equals(((JSONObject) detail).getString("id"))) {
					return (JSONObject) detail;
				}
			}
		}
		throw new Refused("套餐不存在：" + id);
	}

	/** The user's collected meal detail ids (an empty set at first). */
	private Set<String> collected(String userId) {
		Set<String> set = collections.get(userId);
		if (set == null) {
			set = new LinkedHashSet<String>();
			collections.put(userId, set);
		}
		return set;
	}

	/** The user's personal bookings (an empty list at first). */
	private List<Map<String, Object>> bookingsOf(String userId) {
		List<Map<String, Object>> list = bookings.get(userId);
		if (list == null) {
			list = new ArrayList<Map<String, Object>>();
			bookings.put(userId, list);
		}
		return list;
	}

	// ---- reply helpers

	private static JSONObject ok() {
		return ok("成功");
	}

	private static JSONObject ok(String message) {
		JSONObject reply = new JSONObject(true);
		reply.put("statusCode", 0);
		reply.put("message", message);
		return reply;
	}

	private static JSONObject fail(String message) {
		JSONObject reply = new JSONObject(true);
		reply.put("statusCode", 1);
		reply.put("message", message);
		return reply;
	}

	private static JSONObject with(JSONObject reply, String key, Object value) {
		reply.put(key, value);
		return reply;
	}

	private static JSONObject list(JSONObject reply, JSONArray list) {
		return with(reply, "list", list);
	}

	/** reply plus every field of the catalogue object (a missing section is refused). */
	private static JSONObject merge(JSONObject reply, JSONObject fields) {
		if (fields == null) {
			throw new Refused("暂无数据");
		}
		for (Map.Entry<String, Object> field : fields.entrySet()) {
			if (!reply.containsKey(field.getKey())) {
				reply.put(field.getKey(), field.getValue());
			}
		}
		return reply;
	}

	private static JSONObject pick(JSONObject item, String... keys) {
		JSONObject picked = new JSONObject(true);
		for (String key : keys) {
			picked.put(key, item.get(key));
		}
		return picked;
	}

	private static JSONArray pickAll(JSONArray items, String... keys) {
		JSONArray picked = new JSONArray();
		for (Object item : items) {
			picked.add(pick((JSONObject) item, keys));
		}
		return picked;
	}

	/** The items whose key equals value. */
	private static JSONArray select(JSONArray items, String key, String value) {
		JSONArray selected = new JSONArray();
		for (Object item : items) {
			if (value.trim().equals(((JSONObject) item).getString(key))) {
				selected.add(item);
			}
		}
		return selected;
	}

	private static JSONObject find(JSONArray items, String key, String value, String missing) {
		JSONArray found = select(items, key, value);
		if (found.isEmpty()) {
			throw new Refused(missing + "：" + value);
		}
		return found.getJSONObject(0);
	}

	// ---- HTTP helpers

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	private static Map<String, String> parseForm(byte[] body) throws IOException {
		Map<String, String> params = new HashMap<String, String>();
		for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
			if (pair.length() == 0) {
				continue;
			}
			int eq = pair.indexOf('=');
			String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
			params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		return params;
	}
}
