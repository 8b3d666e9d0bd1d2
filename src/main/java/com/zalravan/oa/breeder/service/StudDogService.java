/*
 * Serves stud dog records through the generic CRUD base and works out the facts shown with them.
 * The month-age helper feeds both the age text and the one-to-ten-year check. getAge by dog id
 * turns a stored birthdate into whole years. studDogOtherInfo gathers offspring counts, show rank,
 * best-in-show tallies and champion titles from several DAOs into one JSON object.
 * validateBusiness decides whether the logged-in member may publish, and dogChangeInfo fills
 * display fields on a record.
 */
package com.zalravan.oa.breeder.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.breeder.dao.StudDogDao;
import com.zalravan.oa.breeder.entity.StudDog;
import com.zalravan.oa.dog.dao.DogBirthCertificateDao;
import com.zalravan.oa.dog.dao.DogDao;
import com.zalravan.oa.dog.dao.DogNewbornDao;
import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.dog.entity.DogPedigreeCertifiedChange;
import com.zalravan.oa.dog.service.DogPedigreeCertifiedChangeService;
import com.zalravan.oa.show.dao.ChampionLoginDao;
import com.zalravan.oa.show.dao.ShowResultsDao;
import com.zalravan.oa.show.dao.ShowResultsDdzDao;
import com.zalravan.oa.show.dao.ShowScoreDao;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.util.MemberUtil;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.modules.sys.utils.DictUtils;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Methods run in read-only transactions unless marked readOnly = false, as save, delete and
 * updateMemberCode are.
 */
@Service
@Transactional(readOnly = true)
public class StudDogService extends CrudService<StudDogDao, StudDog> {

	@Autowired
	private DogBirthCertificateDao dogBirthCertificateDao;

	@Autowired
	private ShowResultsDao showResultsDao;

	@Autowired
	private ShowResultsDdzDao showResultsDdzDao;

	@Autowired
	private ChampionLoginDao championLoginDao;

	@Autowired
	private ShowScoreDao showScoreDao;

	@Autowired
	private DogDao dogDao;

	@Autowired
	private DogNewbornDao dogNewbornDao;
	
	@Autowired
	private DogPedigreeCertifiedChangeService dogPedigreeCertifiedChangeService;
	
	@Autowired
	private BlacklistService blacklistService;
	
	@Autowired
	private StudDogDao studDogDao;

	public StudDog get(String id) {
		return super.get(id);
	}

	public List<StudDog> findList(StudDog studDog) {
		return super.findList(studDog);
	}

	public Page<StudDog> findPage(Page<StudDog> page, StudDog studDog) {
		return super.findPage(page, studDog);
	}

	@Transactional(readOnly = false)
	public void save(StudDog studDog) {
		super.save(studDog);
	}

	@Transactional(readOnly = false)
	public void delete(StudDog studDog) {
		super.delete(studDog);
	}

	/**
	 * Builds text from whole months. 14 months gives 1岁2个月, exactly 24 gives only 2岁, and 5 gives
	 * 5个月. A null birthdate yields an empty string.
	 */
	public String getAge(Date birthdate) {
		if (birthdate == null) {
			return "";
		}
		StringBuilder dogAge = new StringBuilder();
		int monthAge = getMonthAge(new Date(), birthdate);
		if (monthAge / 12 > 0) {
			dogAge.append(monthAge / 12).append("岁");
			if (monthAge % 12 != 0) {
				dogAge.append(monthAge % 12).append("个月");
			}
		} else {
			dogAge.append(monthAge % 12).append("个月");
		}
		return dogAge.toString();
	}

	/**
	 * True only when the whole-month age is between 12 and 120 inclusive; a null birthdate counts
	 * as outside the range.
	 */
	public boolean isAgeOneToTen(Date birthdate) {
		if (birthdate == null) {
			return false;
		}
		boolean flag = true;
		int monthAge = getMonthAge(new Date(), birthdate);
		if (monthAge < 12 || monthAge > 120) {
			flag = false;
		}
		return flag;
	}

	/**
	 * Counts full months from birthdate to date. It takes the calendar month difference plus
	 * twelve per year apart, then takes one off if adding that many months to birthdate lands
	 * after date. For a dog born on the 15th and checked on the 10th of the same month a year
	 * later, the raw count is 12, but the shifted birthdate is five days late, so the result is
	 * 11.
	 */
	public int getMonthAge(Date date, Date birthdate) {
		Calendar dateCalendar = Calendar.getInstance();
		Calendar birthdateCalendar = Calendar.getInstance();
		dateCalendar.setTime(date);
		birthdateCalendar.setTime(birthdate);

		int monthAge = dateCalendar.get(Calendar.MONTH) - birthdateCalendar.get(Calendar.MONTH);
		if (dateCalendar.get(Calendar.YEAR) != birthdateCalendar.get(Calendar.YEAR)) {
			monthAge = (dateCalendar.get(Calendar.YEAR) - birthdateCalendar.get(Calendar.YEAR)) * 12 + monthAge;
		}
		birthdateCalendar.add(Calendar.MONTH, monthAge);
		if (birthdateCalendar.getTime().after(dateCalendar.getTime())) {
			monthAge--;
		}
		return monthAge;
	}

	/**
	 * Looks up both slots from getloginTypeArray in the stud_dog_label dictionary. When the first
	 * label is present it joins the two with a comma; otherwise it returns the second alone.
	 */
	private String getloginType(String pedigreeCertified) {
		String[] loginTypeArray = getloginTypeArray(pedigreeCertified);
		String result = DictUtils.getDictLabel(loginTypeArray[0], "stud_dog_label", "");
		if (StringUtils.isNotBlank(result)) {
			result = result + ","
					+ DictUtils.getDictLabel(loginTypeArray[1], "stud_dog_label", "");
		} else {
			result = DictUtils.getDictLabel(loginTypeArray[1], "stud_dog_label", "");
		}
		return result;
	}

	/**
	 * Keeps at most two of the champion types recorded for the pedigree code. Slot 0 takes type 6.
	 * Slot 1 takes the last of types 1 to 5 seen, and takes type 7 only while it is still empty.
	 * Other values are ignored, and any slot left unfilled stays an empty string.
	 */
	public String[] getloginTypeArray(String pedigreeCertified) {
		String[] loginTypeArray = new String[] { "", "" };
		// 下标0存放国际冠军类型，下标1存放其他冠军类型
		List<String> loginTypeList = championLoginDao.getLoginTypeByPedigreeCertified(pedigreeCertified);
		for (String loginType : loginTypeList) {
			if (!"1".equals(loginType) //
					&& !"2".equals(loginType) //
					&& !"3".equals(loginType) //
					&& !"4".equals(loginType) //
					&& !"5".equals(loginType) //
					&& !"7".equals(loginType)) {
				if ("6".equals(loginType)) { // 6：国际冠军
					loginTypeArray[0] = loginType;
				}
			} else {// 青年冠军不覆盖已有的冠军类型
				// This reduces to type 7 with slot 1 already set, so a later type 1 to 5 still
				// replaces a stored 7.
				if ("7".equals(loginType)
						&& (!"7".equals(loginType) || !StringUtils.isBlank(loginTypeArray[1]))) {
					continue;
				}
				loginTypeArray[1] = loginType; // 1：犬业冠军 2：同阶冠军 3：银冠
												// 4：金冠 5：超狮 7：青年冠军
			}
		}
		return loginTypeArray;
	}

	/**
	 * Returns whole years as text, or "0" under twelve months. Unlike the Date overload, it throws
	 * ZAException 1001 when the id has no dog or the dog has no birthdate.
	 */
	public String getAge(String dogId) {
		String age = "0";
		Dog dog = dogDao.get(dogId);
		if (dog == null) {
			throw new ZAException(1001, "犬id有误");
		}
		if (dog.getBirthdate() == null) {
			throw new ZAException(1001, "犬生日为空");
		}
		int monthAge = getMonthAge(new Date(), dog.getBirthdate());
		if (monthAge / 12 > 0) {
			age = monthAge / 12 + "";
		}
		return age;
	}

	/**
	 * Cached under the dog id plus findById, so a call with the same id gets the stored object,
	 * whatever the dog's other fields, while the entry lasts.
	 */
	@Cacheable(value = "fiveMinuteCache", key = "#dog.id + 'findById'")
	public JSONObject studDogOtherInfo(Dog dog) {
		JSONObject data = new JSONObject();

		// 按子犬性别统计以该犬为父犬的出生纸数量
		HashMap<String, Map<String, Object>> childGenderCountMap = dogBirthCertificateDao
				.getChildGenderCountMapByFdogPedigreeCertified(dog.getPedigreeCertifiedCode());
		String maleDogCount = "0"; // 公犬子代数量
		String femaleDogCount = "0"; // 母犬子代数量
		// Only keys 1 and 2 are read, so a missing key leaves that count at "0".
		for (Map.Entry<String, Map<String, Object>> entry : childGenderCountMap.entrySet()) {
			if ("1".equals(entry.getKey())) {
				maleDogCount = entry.getValue().get("count").toString();
			} else if ("2".equals(entry.getKey())) {
				femaleDogCount = entry.getValue().get("count").toString();
			}
		}

		data.put("maleDogCount", getString(maleDogCount));
		data.put("femaleDogCount", getString(femaleDogCount));

		/** 登录冠军类型 **/
		String loginType = getloginType(dog.getPedigreeCertifiedCode());

		data.put("loginType", loginType);

		String rank = showScoreDao.getRankByPedigreeCertified(dog.getPedigreeCertifiedCode());
		data.put("bestYear", getString("2017"));
		String bestRank = getString(rank);
		// Ranks above 10 are blanked so that only a top-ten placing is shown.
		if (StringUtils.isNotBlank(bestRank) && Integer.parseInt(bestRank) > 10) {
			bestRank = "";
		}
		data.put("bestRank", bestRank);

		int bisCount = showResultsDao.getBisCountByPedigreeCertified(dog.getPedigreeCertifiedCode());
		int bissCount = showResultsDdzDao.getBissCountByPedigreeCertified(dog.getPedigreeCertifiedCode());
		// Zero tallies become empty strings rather than 0.
		data.put("bisCount", getString(bisCount == 0 ? "" : (bisCount + "")));
		data.put("bissCount", getString(bissCount == 0 ? "" : (bissCount + "")));

		/** 子代各类冠军登录数量 **/
		HashMap<String, Map<String, Object>> childLoginTypeCountMap = championLoginDao
				.getChildLoginTypeCountMapByFdogPedigreeCertified(dog.getPedigreeCertifiedCode());
		String comLoginCount = "";
		String tongLoginCount = "";
		String yinLoginCount = "";
		String jinLoginCount = "";
		String superLoginCount = "";
		String worldLoginCount = "";
		String youngLoginCount = "";
		// Each key from 1 to 7 fills its own field; a count of "0" or an absent key leaves the
		// field empty.
		for (Map.Entry<String, Map<String, Object>> entry : childLoginTypeCountMap.entrySet()) {
			String count = entry.getValue().get("count").toString();
			if ("1".equals(entry.getKey()) && !"0".equals(count)) {
				comLoginCount = count;
			} else if ("2".equals(entry.getKey()) && !"0".equals(count)) {
				tongLoginCount = count;
			} else if ("3".equals(entry.getKey()) && !"0".equals(count)) {
				yinLoginCount = count;
			} else if ("4".equals(entry.getKey()) && !"0".equals(count)) {
				jinLoginCount = count;
			} else if ("5".equals(entry.getKey()) && !"0".equals(count)) {
				superLoginCount = count;
			} else if ("6".equals(entry.getKey()) && !"0".equals(count)) {
				worldLoginCount = count;
			} else if ("7".equals(entry.getKey()) && !"0".equals(count)) {
				youngLoginCount = count;
			}
		}
		data.put("comLoginCount", comLoginCount); // 犬业冠军数量
		data.put("tongLoginCount", tongLoginCount); // 同阶冠军数量
		data.put("yinLoginCount", yinLoginCount); // 银冠数量
		data.put("jinLoginCount", jinLoginCount); // 金冠数量
		data.put("superLoginCount", superLoginCount); // 超狮数量
		data.put("worldLoginCount", worldLoginCount); // 国际冠军数量
		data.put("youngLoginCount", youngLoginCount); // 青年冠军数量
		return data;
	}

	/**
	 * Takes no parameters, so the whole breed list is cached as one entry.
	 */
	@Cacheable("fiveMinuteCache")
	public List<String> getDogBreedList() {
		return dao.getDogBreedList();
	}

	/**
	 * Sets the age through getAge, which throws when the dog or its birthdate is missing. It also
	 * sets the pedigree change id, or an empty string when there is none, and the newborn count
	 * for the pedigree code.
	 */
	public void dogChangeInfo(StudDog po, Member member) {
		// 设置相关信息
		po.setAge(getAge(po.getDogId()));
		DogPedigreeCertifiedChange dogPedigreeCertifiedChange = dogPedigreeCertifiedChangeService
				.getByDogId(po.getDogId());
		po.setDogPedigreeCertifiedChangeId(dogPedigreeCertifiedChange == null ? "" : dogPedigreeCertifiedChange.getId());
		String dogNewbornCount = dogNewbornDao.getCountByMalePedigreeCertified(po.getPedigreeCertified());
		po.setDogNewbornCount(dogNewbornCount);
	}

	/**
	 * Checks run in this order: a price above 30000 is rejected, then the member must be both
	 * professional and active, then must not be blacklisted for stud_dog. Each failure throws
	 * ZAException 1001, and a price that does not parse throws from parseDouble before any of
	 * these checks.
	 */
	public void validateBusiness(StudDog po) {
		double price = Double.parseDouble(po.getPrice());
		if (price > 30000) {
			throw new ZAException(1001, "已超过萌犬乐园最高限额：30000元");
		}
		Member member = UserUtils.getLoginMember();
		if (!MemberUtil.isProfessionalMember(member) || !MemberUtil.isActiveMember(member)) {
			throw new ZAException(1001, "仅限有限专业会员发布种犬信息");
		}
		if (blacklistService.isInBlacklist(member.getMemberCode(), "stud_dog")) {
			throw new ZAException(1001, "您的发布权限已被取消，如有疑问，请致电萌犬乐园客服！");
		}
	}

	/**
	 * Turns null into an empty string so the JSON fields are never null.
	 */
	private String getString(String str) {
		return str == null ? "" : str;
	}

	/**
	 * Changes the member code only when a stud dog record exists for dogId; otherwise it does
	 * nothing.
	 */
	@Transactional(readOnly = false)
	public void updateMemberCode(String memberCode, String dogId) {
		StudDog stuDog = studDogDao.getByDogId(dogId);
		if (stuDog != null) {
			studDogDao.updateMemberCode(memberCode, dogId);
		}
	}
}
