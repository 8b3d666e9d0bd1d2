/*
 * Seeds a member with a token, a second member who bred the dog and owns a kennel, and a dog with
 * a father and a mother. It then calls the breeder API's certificate and picture endpoints. The
 * certificate answer joins the breed's English name, the owner's English name, the breeder's
 * kennel and three ancestors. The picture update writes the path and sets its review state. A dog
 * the token's member does not own, or empty input, gets rc 1001.
 */
package com.zalravan.restful.v1.breeder.web;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.Before;
import org.junit.Test;

import com.zalravan.test.WebTestBase;

/**
 * D1: a member's electronic certificate and picture of his own dog.
 */
public class RestMyDogCertificateTest extends WebTestBase {

	@Before
	public void rows() {
		user("t-d1", "t-d1", "secret", "2", null, "t-d1-token");
		clear("member", "dog", "dog_type", "kennel");
		jdbc.update("INSERT INTO member (id, member_code, name, name_en, user_id) VALUES ('t-m1', 'T100', '张三', 'Zhang San', 't-d1')");
		jdbc.update("INSERT INTO member (id, member_code, name, name_en) VALUES ('t-m2', 'T200', '李四', 'Li Si')");
		jdbc.update("INSERT INTO kennel (id, member_code, name, name_en) VALUES ('t-k2', 'T200', '李家犬舍', 'LI KENNEL')");
		jdbc.update("INSERT INTO dog_type (id, dog_breed_code, breed_cn_name, breed_en_name) VALUES ('t-bt', 'T01', '金毛寻回猎犬', 'GOLDEN RETRIEVER')");
		jdbc.update("INSERT INTO dog (id, pedigree_certified_code, name_en, gender, dog_breed, member_code, breeder_member_code, "
				+ "fdog_pedigree_certified, mdog_pedigree_certified) VALUES ('t-dog', 'T-CKU-1', 'TOBY', '1', 'T01', 'T100', 'T200', 'T-CKU-F', 'T-EN-M')");
		// The father names his own father, T-CKU-FF, which has no dog row, so dog3 carries only
		// that certificate number and no name.
		jdbc.update("INSERT INTO dog (id, pedigree_certified_code, name_en, gender, fdog_pedigree_certified) VALUES ('t-f', 'T-CKU-F', 'FATHER', '1', 'T-CKU-FF')");
		// The mother is stored only under pedigree_certified_en, so the lookup by T-EN-M has to
		// match that column as well.
		jdbc.update("INSERT INTO dog (id, pedigree_certified_en, name_en, gender) VALUES ('t-m', 'T-EN-M', 'MOTHER', '2')");
		jdbc.update("INSERT INTO dog (id, pedigree_certified_code, name_en, member_code) VALUES ('t-other', 'T-CKU-2', 'OTHER', 'T200')");
	}

	@Test
	public void theOwnerSeesTheCertificateAndUploadsAPicture() throws Exception {
		// Gender '1' is shown as 公, and the breed is read from dog_type by code T01 in its English
		// form.
		mvc.perform(get("/api/v1/breeder/myDog/certificateInfo").param("id", "t-dog").param("token", "t-d1-token"))
				.andExpect(jsonPath("$.rc").value(0))
				.andExpect(jsonPath("$.data.pedigreeCertified").value("T-CKU-1"))
				.andExpect(jsonPath("$.data.dogBreed").value("GOLDEN RETRIEVER"))
				.andExpect(jsonPath("$.data.dogGender").value("公"))
				.andExpect(jsonPath("$.data.dogMemberNameEn").value("Zhang San"))
				.andExpect(jsonPath("$.data.kennelEnName").value("LI KENNEL"))
				.andExpect(jsonPath("$.data.dog1.dogName").value("FATHER"))
				.andExpect(jsonPath("$.data.dog2.pedigreeCertified").value("T-EN-M"))
				.andExpect(jsonPath("$.data.dog3.pedigreeCertified").value("T-CKU-FF"))
				.andExpect(jsonPath("$.data.dog3.dogName").doesNotExist());
		mvc.perform(put("/api/v1/breeder/myDog/updatePicture").param("token", "t-d1-token")
				.content("{\"id\":\"t-dog\",\"picture\":\"/p/toby.jpg\"}"))
				.andExpect(jsonPath("$.rc").value(0));
		// After an upload the stored picture_review_state is 0.
		assertEquals("/p/toby.jpg,0", str("SELECT CONCAT(picture, ',', picture_review_state) FROM dog WHERE id = 't-dog'"));
	}

	@Test
	public void anotherMembersDogAnUnknownIdOrNoPictureIsRefused() throws Exception {
		// t-other belongs to T200, t-none has no row, and the empty id matches nothing, so all
		// three return the same rc 1001.
		for (String id : new String[] { "t-other", "t-none", "" }) {
			mvc.perform(get("/api/v1/breeder/myDog/certificateInfo").param("id", id).param("token", "t-d1-token"))
					.andExpect(jsonPath("$.rc").value(1001));
		}
		mvc.perform(put("/api/v1/breeder/myDog/updatePicture").param("token", "t-d1-token")
				.content("{\"id\":\"t-dog\",\"picture\":\"\"}"))
				.andExpect(jsonPath("$.rc").value(1001)).andExpect(jsonPath("$.msg").value("犬只照片不能为空"));
	}

}
