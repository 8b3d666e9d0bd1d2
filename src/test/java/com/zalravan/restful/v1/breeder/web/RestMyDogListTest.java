/*
 * Exercises a breeder member's dog list on the breeder API: paging with the newest first, sold and
 * unsold marks, a search key, the breed list and nose-print binding. The list and send helpers add
 * the member's token to each GET or PUT. The tests then read the database directly to check the
 * nose code, the birth-certificate link and the raffle tally. The dog t-x belongs to another
 * member, so it never appears in the list and cannot be marked.
 */
package com.zalravan.restful.v1.breeder.web;

import static org.hamcrest.Matchers.contains;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.Before;
import org.junit.Test;
import org.springframework.test.web.servlet.ResultActions;

import com.zalravan.test.WebTestBase;

/**
 * B1: a member's own dogs: list, sold marks, breed list and nose prints.
 */
public class RestMyDogListTest extends WebTestBase {

	private static final String URL = "/api/v1/breeder/myDog";

	@Before
	public void rows() {
		user("t-b1", "t-b1", "secret", "2", null, "t-b1-token");
		clear("member", "dog", "dog_type", "dog_nose", "dog_sold", "dog_birth_certificate");
		// Rows written by the endpoints carry member code TB1 or a test nose id rather than a test
		// row id, so they are removed by those columns before each test.
		jdbc.update("DELETE FROM dog_sold WHERE member_code = 'TB1'");
		jdbc.update("DELETE FROM dog_nose WHERE nose_id LIKE 't-%'");
		jdbc.update("DELETE FROM dog_nose_raffle WHERE member_code = 'TB1'");
		jdbc.update("INSERT INTO member (id, member_code, name, user_id, city) VALUES ('t-mb1', 'TB1', '繁育人', 't-b1', '北京市')");
		jdbc.update("INSERT INTO dog_type (id, dog_breed_code, breed_cn_name) VALUES ('t-bt', 'T01', '金毛寻回猎犬')");
		jdbc.update("INSERT INTO dog (id, pedigree_certified_code, name_en, dog_breed, member_code, create_date) VALUES "
				+ "('t-d1', 'T-CKU-1', 'ONE', 'T01', 'TB1', '2024-01-03'), ('t-d2', 'T-CKU-2', 'TWO', 'T02', 'TB1', '2024-01-02'), "
				+ "('t-d3', 'T-CKU-3', 'THREE', 'T01', 'TB1', '2024-01-01'), ('t-x', 'T-CKU-X', 'OTHER', 'T03', 'TB9', '2024-01-01')");
		jdbc.update("INSERT INTO dog_birth_certificate (id, pedigree_certified, create_date) VALUES ('t-bc1', 'T-CKU-1', NOW())");
	}

	/**
	 * Takes params as name, value pairs; an odd count throws ArrayIndexOutOfBoundsException at
	 * params[i + 1].
	 */
	private ResultActions list(String... params) throws Exception {
		org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder b = get(URL).param("token", "t-b1-token");
		for (int i = 0; i < params.length; i += 2) {
			b.param(params[i], params[i + 1]);
		}
		return mvc.perform(b);
	}

	private ResultActions send(String path, String json) throws Exception {
		return mvc.perform(put(URL + path).param("token", "t-b1-token").content(json));
	}

	@Test
	public void aMemberListsMarksAndNosePrintsHisDogs() throws Exception {
		// Create dates fall from t-d1 to t-d3, so page 1 of size 2 holds t-d1 and t-d2 and page 2
		// of /getMyDog holds t-d3, with a total of 3 either way. The breed name and city come from
		// dog_type and the owner's member row.
		list("pageSize", "2").andExpect(jsonPath("$.total").value(3))
				.andExpect(jsonPath("$.list[*].id", contains("t-d1", "t-d2")))
				.andExpect(jsonPath("$.list[0].dogBreed").value("金毛寻回猎犬"))
				.andExpect(jsonPath("$.list[0].city").value("北京市"));
		mvc.perform(get("/api/v1/breeder/getMyDog").param("token", "t-b1-token").param("pageNo", "2").param("pageSize", "2"))
				.andExpect(jsonPath("$.total").value(3)).andExpect(jsonPath("$.list[*].id", contains("t-d3")));
		send("", "{\"id\":\"t-d2\",\"type\":\"sold\"}").andExpect(jsonPath("$.rc").value(0));
		// Marking t-d2 sold a second time still answers rc 0, and the sold list afterwards counts
		// it only once.
		send("", "{\"id\":\"t-d2\",\"type\":\"sold\"}").andExpect(jsonPath("$.rc").value(0));
		list("type", "sold").andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.list[0].id").value("t-d2"));
		// Unsold leaves t-d1 and t-d3, and only THREE contains THR.
		list("type", "unsold", "searchKey", "THR").andExpect(jsonPath("$.list[*].id", contains("t-d3")));
		send("", "{\"id\":\"t-d2\",\"type\":\"unsold\"}").andExpect(jsonPath("$.rc").value(0));
		list("type", "sold").andExpect(jsonPath("$.total").value(0));
		// Breeds are the member's own, each listed once: T01 is on two dogs, and only T01 has a
		// dog_type row to give it a name.
		mvc.perform(get(URL + "/getDogBreedList").param("token", "t-b1-token"))
				.andExpect(jsonPath("$.data[*].dogBreed", contains("T01", "T02")))
				.andExpect(jsonPath("$.data[0].dogBreedName").value("金毛寻回猎犬"));
		send("/addDogNose", "{\"dogId\":\"t-d1\",\"noseId\":\"t-nose-1\"}").andExpect(jsonPath("$.rc").value(0));
		String code = str("SELECT nose_code FROM dog_nose WHERE nose_id = 't-nose-1'");
		// The nose code is 15 digits. The birth certificate is found through t-d1's pedigree
		// number T-CKU-1, and the raffle check for TB1 expects 1.
		assertTrue(code, code.matches("\\d{15}"));
		assertEquals("t-bc1", str("SELECT dog_birth_certificate_id FROM dog_nose WHERE nose_id = 't-nose-1'"));
		assertEquals(1, count("SELECT dog_noseprin_add_num FROM dog_nose_raffle WHERE member_code = 'TB1'"));
		list().andExpect(jsonPath("$.list[0].noseCode").value(code));
	}

	@Test
	public void badMarksOtherMembersDogsAndUsedNosePrintsAreRefused() throws Exception {
		send("", "{\"id\":\"t-d1\",\"type\":\"gone\"}").andExpect(jsonPath("$.msg").value("出售状态有误"));
		send("", "{\"id\":\"t-x\",\"type\":\"sold\"}").andExpect(jsonPath("$.msg").value("该犬只不属于当前会员"));
		send("/addDogNose", "{\"dogId\":\"t-none\",\"noseId\":\"t-nose-2\"}").andExpect(jsonPath("$.msg").value("犬只不存在"));
		send("/addDogNose", "{\"dogId\":\"t-d1\",\"noseId\":\"\"}").andExpect(jsonPath("$.msg").value("第三方鼻纹标识不能为空！"));
		send("/addDogNose", "{\"dogId\":\"t-d2\",\"noseId\":\"t-nose-2\"}").andExpect(jsonPath("$.rc").value(0));
		// t-nose-2 is now bound to t-d2, so binding it to t-d3 is refused.
		send("/addDogNose", "{\"dogId\":\"t-d3\",\"noseId\":\"t-nose-2\"}").andExpect(jsonPath("$.msg").value("该鼻纹已被其他犬只使用"));
	}

}
