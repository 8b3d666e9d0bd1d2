/*
 * Exercises the staff admin pages for dog_chip_insurance, covering list, form, save, upload and
 * delete, with a session that holds the view and edit permissions. rows() links the fixtures by
 * key: insurance t-ci1 names pedigree T-CKU-G1, whose dog has breed T01, whose dog_type gives the
 * English breed name. t-ci2 has no pedigree and is only deleted. Every write is checked by reading
 * the row back with SQL.
 */
package com.zalravan.oa.dog.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import org.hamcrest.Matchers;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import com.zalravan.test.WebTestBase;

/**
 * D7: gold-certificate gift insurance admin.
 */
public class DogChipInsuranceControllerTest extends WebTestBase {

	private static final String URL = "/a/dog/dogChipInsurance";

	private MockHttpSession session;

	@Before
	public void rows() throws Exception {
		clear("dog", "dog_type", "dog_chip_insurance");
		// Also deletes rows by member code, which covers the T903 row that the save without an id
		// creates.
		jdbc.update("DELETE FROM dog_chip_insurance WHERE payment_member_code LIKE 'T9%'");
		jdbc.update("INSERT INTO dog_type (id, dog_breed_code, breed_cn_name, breed_en_name) VALUES ('t-bt', 'T01', '金毛寻回猎犬', 'GOLDEN RETRIEVER')");
		jdbc.update("INSERT INTO dog (id, pedigree_certified_code, name_en, dog_breed, dog_owner, gender) "
				+ "VALUES ('t-g1', 'T-CKU-G1', 'GOLDIE', 'T01', '金主', '2')");
		jdbc.update("INSERT INTO dog_chip_insurance (id, pedigree_certified, payment_member_code, price, review_state, payment_state, create_date) "
				+ "VALUES ('t-ci1', 'T-CKU-G1', 'T901', '0', '0', '1', NOW()), ('t-ci2', NULL, 'T902', '0', '0', '2', NOW())");
		session = staff("t-d7", "dog:dogChipInsurance:view,dog:dogChipInsurance:edit");
	}

	@Test
	public void staffListEditUploadAndDelete() throws Exception {
		// Filtering by paymentMemberCode T901 returns only t-ci1, with nameEn filled from the
		// joined dog row.
		mvc.perform(get(URL).session(session).param("paymentMemberCode", "T901"))
				.andExpect(view().name("oa/dog/dogChipInsurance/dogChipInsuranceList"))
				.andExpect(model().attribute("page", Matchers.hasProperty("count", Matchers.is(1L))))
				.andExpect(model().attribute("page", Matchers.hasProperty("list",
						Matchers.contains(Matchers.hasProperty("nameEn", Matchers.is("GOLDIE"))))));
		// The form resolves dogBreedEnName through the dog and dog_type rows.
		mvc.perform(get(URL + "/form").session(session).param("id", "t-ci1"))
				.andExpect(view().name("oa/dog/dogChipInsurance/dogChipInsuranceForm"))
				.andExpect(model().attribute("dogChipInsurance", Matchers.hasProperty("dogBreedEnName", Matchers.is("GOLDEN RETRIEVER"))));
		// Saving with an id updates that row, and saving without one inserts a new row, as the two
		// checks below confirm.
		mvc.perform(post(URL + "/save").session(session).param("id", "t-ci1").param("reviewState", "1").param("price", "10"))
				.andExpect(redirectedUrl("/a/dog/dogChipInsurance/?repage"));
		mvc.perform(post(URL + "/save").session(session).param("pedigreeCertified", "T-CKU-NEW").param("paymentMemberCode", "T903"))
				.andExpect(redirectedUrl("/a/dog/dogChipInsurance/?repage"));
		assertEquals("1,10", str("SELECT CONCAT(review_state, ',', price) FROM dog_chip_insurance WHERE id = 't-ci1'"));
		assertEquals(1, count("SELECT COUNT(*) FROM dog_chip_insurance WHERE payment_member_code = 'T903'"));
		// Before any file is stored, the upload view shows fileId as the string "null", not as a
		// null value.
		mvc.perform(get(URL + "/upload").session(session).param("id", "t-ci1").param("uploadType", "breedAdvise"))
				.andExpect(view().name("oa/dog/dogChipInsurance/dogChipInsuranceUpload"))
				.andExpect(model().attribute("dogChipInsurance", Matchers.hasProperty("fileId", Matchers.is("null"))));
		// uploadType names the field to write, so breedAdvise lands in breed_advise, and the
		// stored path is echoed back as data.
		mvc.perform(post(URL + "/uploadSave").session(session).param("id", "t-ci1").param("uploadType", "breedAdvise")
				.param("fileId", "/files/advise.xlsx"))
				.andExpect(jsonPath("$.rc").value(0)).andExpect(jsonPath("$.data").value("/files/advise.xlsx"));
		assertEquals("/files/advise.xlsx", str("SELECT breed_advise FROM dog_chip_insurance WHERE id = 't-ci1'"));
		// Delete is soft: the row stays, with del_flag '1'.
		mvc.perform(get(URL + "/delete").session(session).param("id", "t-ci2")).andExpect(redirectedUrl("/a/dog/dogChipInsurance/?repage"));
		assertEquals("1", str("SELECT del_flag FROM dog_chip_insurance WHERE id = 't-ci2'"));
	}

	@Test
	public void onlyAFieldOfTheInsuranceItselfIsAnUploadType() throws Exception {
		// Tries names that are not plain insurance fields: the key, a static constant and the
		// empty name.
		for (String type : new String[] { "id", "serialVersionUID", "" }) {
			Throwable thrown;
			// The exception may come back as the resolved exception or be thrown out of perform;
			// either way its type must be IllegalArgumentException.
			try {
				thrown = mvc.perform(post(URL + "/uploadSave").session(session).param("id", "t-ci1").param("uploadType", type)
						.param("fileId", "/files/x.xlsx")).andReturn().getResolvedException();
			} catch (Exception e) {
				thrown = e.getCause();
			}
			assertTrue(type, thrown instanceof IllegalArgumentException);
		}
		// None of the refused uploads may have written breed_advise.
		assertEquals(null, str("SELECT breed_advise FROM dog_chip_insurance WHERE id = 't-ci1'"));
	}

}
