/*
 * Links a third-party nose id to a dog record and a level card, giving each link a nose code made
 * of the current yyyyMMdd date and a seven-digit counter. Three save variants first resolve
 * whichever of the two ids is missing through the shared pedigree code. They then insert a new
 * link or update the existing one, and return null when the nose id already belongs to another
 * link. A static counter, seeded at startup from the stored maximum, feeds all code generation,
 * and a cleanup method deletes duplicate links under one level card.
 */
package com.zalravan.oa.dog.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.dao.DogBirthCertificateDao;
import com.zalravan.oa.dog.dao.DogDao;
import com.zalravan.oa.dog.dao.DogNoseDao;
import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.dog.entity.DogBirthCertificate;
import com.zalravan.oa.dog.entity.DogNose;
import com.zalravan.oa.sys.dao.user.MemberDao;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.partner.sys.model.PartnerLoginUserInfo;
import com.zalravan.restful.v1.dogNoseprin.service.DogNoseRaffleService;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.IdGen;
import com.thinkgem.jeesite.modules.sys.dao.UserDao;
import com.thinkgem.jeesite.modules.sys.entity.User;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 鼻纹记录Service
 * @ClassName DogNoseService 
 *
 */
@Service
@Transactional(readOnly = true)
public class DogNoseService extends CrudService<DogNoseDao, DogNose> {

	@Autowired
	private DogNoseRaffleService dogNoseRaffleService;
	@Autowired
	private DogBirthCertificateDao dogBirthCertificateDao;
	@Autowired
	private DogDao dogDao;
	@Autowired
	private UserDao userDao;
	@Autowired
	private MemberDao memberDao;

	/**
	 * Plain delegations to CrudService under the class-level read-only transaction; save and
	 * delete below switch to read-write.
	 */
	@Override
	public DogNose get(String id) {
		return super.get(id);
	}

	@Override
	public List<DogNose> findList(DogNose dogNose) {
		return super.findList(dogNose);
	}

	@Override
	public Page<DogNose> findPage(Page<DogNose> page, DogNose dogNose) {
		return super.findPage(page, dogNose);
	}
	
	@Override
	public Page<DogNose> findListApp(Page<DogNose> page, DogNose dogNose) {
		return super.findListApp(page, dogNose);
	}
	@Override
	@Transactional(readOnly = false)
	public void save(DogNose dogNose) {
		super.save(dogNose);
	}
	
	@Override
	@Transactional(readOnly = false)
	public void delete(DogNose dogNose) {
		super.delete(dogNose);
	}

	/**
	 * Returns the id of the saved or unchanged link, or null when the nose id is already taken by
	 * a different link; a blank nose id, both ids blank, or an unknown given id throw ZAException
	 * 1001.
	 */
	@Transactional(readOnly = false)
	public String saveNoseId(String noseId,String dogBirthCertificateId,String dogId){
		if(StringUtils.isBlank(noseId)){
			throw new ZAException(1001, "第三方鼻纹标识不能为空！");
		}
		if(StringUtils.isBlank(dogBirthCertificateId) && StringUtils.isBlank(dogId)){
			throw new ZAException(1001, "等级卡ID和犬只表ID不能同时为空！");
		}
        // Only the dog id was given: load the dog and, when it carries a pedigree code, take the
        // level card with that code; if none is found the card id stays blank.
        if(StringUtils.isBlank(dogBirthCertificateId)){
			Dog dog = dogDao.get(dogId);
			if(dog==null) {
				throw new ZAException(1001, "id不正确");
			}
			if(StringUtils.isNotBlank(dog.getPedigreeCertifiedCode())){
				DogBirthCertificate dogBirthCertificate = dogBirthCertificateDao.getByPedigreeCertified(dog.getPedigreeCertifiedCode());
				if(dogBirthCertificate != null){
					dogBirthCertificateId = dogBirthCertificate.getId();
				}
			}

		}
		// Mirror case for when only the card id was given; when both ids were given neither block
		// runs and no existence check happens.
		if(StringUtils.isBlank(dogId)){
			DogBirthCertificate dogBirthCertificate = dogBirthCertificateDao.get(dogBirthCertificateId);
			if(dogBirthCertificate==null) {
				throw new ZAException(1001, "id不正确");
			}
			if(StringUtils.isNotBlank(dogBirthCertificate.getPedigreeCertified())){
				Dog dog = dogDao.getByPedigreeCertifiedCode(dogBirthCertificate.getPedigreeCertified());
				if(dog != null){
					dogId = dog.getId();
				}
			}
		}
		// One lookup finds the link for this dog or card, the other finds whichever link already
		// owns the nose id.
		DogNose dogNose = dao.getByDogIdODogBirthCertificateId(dogBirthCertificateId, dogId);
		DogNose dogNoseC = dao.getByNoseId(noseId);
		if (dogNose == null) {
			// No link yet but the nose id is held elsewhere: nothing is written and null signals
			// the conflict.
			if(dogNoseC!=null) {
				return null;
			}
			dogNose=new DogNose();
			dogNose.setNoseId(noseId);
        	dogNose.setDogBirthCertificateId(dogBirthCertificateId);
        	dogNose.setDogId(dogId);
        	dogNose.setNoseCode(getNextNoseCode());
        	dogNose.preInsert();
        	dao.insert(dogNose);
			// Called only on a fresh insert, with no member.
			dogNoseRaffleService.addDogNoseprin(null);
		}else {
			// Existing link, but the nose id belongs to another record: refuse with null.
			if (dogNoseC!=null&&!StringUtils.equals(dogNose.getId(), dogNoseC.getId())) {
				return null;
			}
			// A changed nose id also gets a fresh nose code; the same id leaves the row untouched
			// and just returns its id.
			if(!dogNose.getNoseId().equals(noseId)) {
				dogNose.setNoseId(noseId);
				dogNose.setNoseCode(getNextNoseCode());
				dogNose.preUpdate();
				dao.update(dogNose);
			}
		}
		return dogNose.getId();
	}
	/**
	 * Same flow as saveNoseId, except that a fresh insert does not call the raffle service.
	 */
	@Transactional(readOnly = false)
	public String saveNoseIdByAdmin(String noseId,String dogBirthCertificateId,String dogId) {
		if(StringUtils.isBlank(noseId)){
			throw new ZAException(1001, "第三方鼻纹标识不能为空！");
		}
		if(StringUtils.isBlank(dogBirthCertificateId) && StringUtils.isBlank(dogId)){
			throw new ZAException(1001, "等级卡ID和犬只表ID不能同时为空！");
		}
		if(StringUtils.isBlank(dogBirthCertificateId)){
			Dog dog = dogDao.get(dogId);
			if(dog==null) {
				throw new ZAException(1001, "id不正确");
			}
			if(StringUtils.isNotBlank(dog.getPedigreeCertifiedCode())){
				DogBirthCertificate dogBirthCertificate = dogBirthCertificateDao.getByPedigreeCertified(dog.getPedigreeCertifiedCode());
				if(dogBirthCertificate != null){
					dogBirthCertificateId = dogBirthCertificate.getId();
				}
			}

		}
		if(StringUtils.isBlank(dogId)){
			DogBirthCertificate dogBirthCertificate = dogBirthCertificateDao.get(dogBirthCertificateId);
			if(dogBirthCertificate==null) {
				throw new ZAException(1001, "id不正确");
			}
			if(StringUtils.isNotBlank(dogBirthCertificate.getPedigreeCertified())){
				Dog dog = dogDao.getByPedigreeCertifiedCode(dogBirthCertificate.getPedigreeCertified());
				if(dog != null){
					dogId = dog.getId();
				}
			}
		}


		DogNose dogNose = dao.getByDogIdODogBirthCertificateId(dogBirthCertificateId, dogId);
		DogNose dogNoseC = dao.getByNoseId(noseId);
		if (dogNose == null) {
			if(dogNoseC!=null) {
				return null;
			}
			dogNose=new DogNose();
			dogNose.setNoseId(noseId);
			dogNose.setDogBirthCertificateId(dogBirthCertificateId);
			dogNose.setDogId(dogId);
			dogNose.setNoseCode(getNextNoseCode());
			dogNose.preInsert();
			dao.insert(dogNose);
		}else {
			if (dogNoseC!=null&&!StringUtils.equals(dogNose.getId(), dogNoseC.getId())) {
				return null;
			}
			if(!dogNose.getNoseId().equals(noseId)) {
				dogNose.setNoseId(noseId);
				dogNose.setNoseCode(getNextNoseCode());
				dogNose.preUpdate();
				dao.update(dogNose);
			}
		}
		return dogNose.getId();
	}

	/**
	 * Partner-side variant: it also resolves the owner member from the dog's or card's member code
	 * and fails with 1001 when none is found. It stamps audit fields from loginUser() instead of
	 * preInsert/preUpdate.
	 */
	@Transactional(readOnly = false)
	public String saveNoseIdTOOrg(String noseId,String dogBirthCertificateId,String dogId,String falg){
		Member member =null;
		if(StringUtils.isBlank(noseId)){
			throw new ZAException(1001, "第三方鼻纹标识不能为空！");
		}
		if(StringUtils.isBlank(dogBirthCertificateId) && StringUtils.isBlank(dogId)){
			throw new ZAException(1001, "等级卡ID和犬只表ID不能同时为空！");
		}
		if(StringUtils.isBlank(dogBirthCertificateId)){
			Dog dog = dogDao.get(dogId);
			if(dog==null) {
				throw new ZAException(1001, "id不正确");
			}
			if(StringUtils.isNotBlank(dog.getMemberCode())){
				 member = memberDao.getByMemberCode(dog.getMemberCode());
			}

			if(StringUtils.isNotBlank(dog.getPedigreeCertifiedCode())){
				DogBirthCertificate dogBirthCertificate = dogBirthCertificateDao.getByPedigreeCertified(dog.getPedigreeCertifiedCode());
				if(dogBirthCertificate != null){
					dogBirthCertificateId = dogBirthCertificate.getId();
					// The card's member code, when present, replaces the one taken from the dog.
					if(StringUtils.isNotBlank(dogBirthCertificate.getMemberCode())){
						member = memberDao.getByMemberCode(dogBirthCertificate.getMemberCode());
					}
				}
			}

		}
		if(StringUtils.isBlank(dogId)){
			DogBirthCertificate dogBirthCertificate = dogBirthCertificateDao.get(dogBirthCertificateId);
			if(dogBirthCertificate==null) {
				throw new ZAException(1001, "id不正确");
			}
			if(StringUtils.isNotBlank(dogBirthCertificate.getMemberCode())){
				member = memberDao.getByMemberCode(dogBirthCertificate.getMemberCode());
			}
			if(StringUtils.isNotBlank(dogBirthCertificate.getPedigreeCertified())){
				Dog dog = dogDao.getByPedigreeCertifiedCode(dogBirthCertificate.getPedigreeCertified());
				if(dog != null){
					dogId = dog.getId();
					// Here the order is reversed: the dog's member code overrides the card's.
					if(StringUtils.isNotBlank(dog.getMemberCode())){
						member = memberDao.getByMemberCode(dog.getMemberCode());
					}
				}
			}
		}
		if(member ==null){
			throw new ZAException(1001, "犬主会员不存在");
		}

		DogNose dogNose=null;
		// With falg "-1" the existing-link lookup gets an empty card id in place of the resolved
		// one.
		if("-1".equals(falg)){
			dogNose = dao.getByDogIdODogBirthCertificateId("", dogId);
		}else {
			dogNose = dao.getByDogIdODogBirthCertificateId(dogBirthCertificateId, dogId);
		}
		DogNose dogNoseC = dao.getByNoseId(noseId);
		if (dogNose == null) {
			if(dogNoseC!=null) {
				return null;
			}
			dogNose=new DogNose();
			dogNose.setNoseId(noseId);
			dogNose.setDogBirthCertificateId(dogBirthCertificateId);
			dogNose.setDogId(dogId);
			dogNose.setNoseCode(getNextNoseCode());
			dogNose.setId(IdGen.uuid());
			// Each loginUser() call reads the login partner and loads the user again, throwing if
			// either is missing, so a call without a logged-in partner fails before the insert.
			dogNose.setCreateBy(loginUser());
			dogNose.setUpdateBy(loginUser());
			dogNose.setCreateDate(new Date());
			dogNose.setUpdateDate(new Date());

			dao.insert(dogNose);
			// The raffle service receives the resolved owner member here.
			dogNoseRaffleService.addDogNoseprin(member);
		}else {
			if (dogNoseC!=null&&!StringUtils.equals(dogNose.getId(), dogNoseC.getId())) {
				return null;
			}
			if(!dogNose.getNoseId().equals(noseId)) {
				dogNose.setNoseId(noseId);
				dogNose.setNoseCode(getNextNoseCode());
				dogNose.setUpdateBy(loginUser());
				dogNose.setUpdateDate(new Date());
				dao.update(dogNose);
			}
		}
		return dogNose.getId();
	}

	public DogNose getByParam(DogNose dogNose) {
		return dao.getByParam(dogNose);
	}

	/**
	 * Resolves the logged-in partner to its system User; a partner without an id, or a user id
	 * that loads no User, throws ZAException 1001.
	 */
	public User loginUser (){
		PartnerLoginUserInfo loginPartner = UserUtils.getLoginPartner();
		if (loginPartner.getId() == null){
			throw new ZAException(1001, "无登录信息或登陆者无俱乐部身份，请重新登陆！");
		}
		User user = userDao.get(loginPartner.getUserId());
		if (user == null || user.getId() == null){
			throw new ZAException(1001, "无登录信息或登陆者无俱乐部身份，请重新登陆！");
		}
		return user;
	}
	public DogNose getByDogIdODogBirthCertificateId(String dogBirthCertificateId, String dogId) {
		return dao.getByDogIdODogBirthCertificateId(dogBirthCertificateId, dogId);
	}

	public static final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

	// 鼻纹识别号：日期前缀 + 7位自增序号
	public String getNextNoseCode() {
		// Formats with a new SimpleDateFormat on each call, so no formatter instance is shared
		// between threads. Example: with the counter at 200, the code is the date digits followed
		// by 0000201.
		StringBuffer date = new StringBuffer(new SimpleDateFormat("yyyyMMdd").format(new Date())) ;
		// The counter never resets when the date changes, so the sequence keeps rising across
		// days; past 9999999 the number simply grows beyond seven digits.
		int newNum = atomicNum.incrementAndGet();
		date.append(String.format("%07d", newNum));
		return date.toString();
	}

	/**
	 * Static, so all instances in the JVM share one sequence; the AtomicInteger keeps concurrent
	 * increments distinct.
	 */
	private final static  AtomicInteger  atomicNum = new AtomicInteger();

	/**
	 * Runs once after injection: seeds the counter from dao.getMaxNoseCode(), or 200 when that
	 * returns null, so the first code issued then ends in 0000201.
	 */
	@PostConstruct
	public void initNextNoseCode(){
		Integer maxGroupNum = dao.getMaxNoseCode();
		atomicNum.set(maxGroupNum==null?200:maxGroupNum.intValue());
	}

	// 同一等级卡下的重复鼻纹记录只保留第一条
	@Transactional(readOnly = false)
	public void deleteRepeatByDogIds(List<String> repeatDogIds) {
		// An empty or null result skips all work.
		List<DogNose> dogNoseList = dao.selectRepeatByDogIds(repeatDogIds);
		if(!CollectionUtils.isEmpty(dogNoseList)){
			List<DogNose> deleteNoseList = new ArrayList<>();
			// Links without a card id are filtered out and so are never deleted here.
			Map<String, List<DogNose>> dogNoseMap = dogNoseList.stream().filter(nose -> nose.getDogBirthCertificateId() != null).collect(Collectors.groupingBy(nose -> nose.getDogBirthCertificateId()));
			dogNoseMap.forEach((key, val) -> {
				// Keeps the first link of each group in the order the query returned them and
				// marks the rest; three links under one card means two are deleted.
				if(val.size() > 1){
					val.remove(0);
					deleteNoseList.addAll(val);
				}
			});
			if(!CollectionUtils.isEmpty(deleteNoseList)){
				// All marked links go in one deleteByIds call.
				dao.deleteByIds(deleteNoseList.stream().map(DogNose::getId).collect(Collectors.toList()));
			}
		}
	}
}
