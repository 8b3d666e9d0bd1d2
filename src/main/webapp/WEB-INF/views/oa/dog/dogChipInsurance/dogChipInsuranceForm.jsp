<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>金质证书赠险</title></head>
<body>
	<h1>金质证书赠险${empty dogChipInsurance.id ? '新增' : '修改'}</h1>
	<c:set var="base" value="${pageContext.request.contextPath}/a/dog/dogChipInsurance"/>
	<c:if test="${not empty message}"><p class="message">${message}</p></c:if>
	<c:if test="${not empty dogChipInsurance.dogBreed}">
		<p>犬种：<c:out value="${dogChipInsurance.dogBreedCnName}"/> <c:out value="${dogChipInsurance.dogBreedEnName}"/>
			| 犬名：<c:out value="${dogChipInsurance.nameEn}"/> | 犬主：<c:out value="${dogChipInsurance.dogOwner}"/></p>
	</c:if>
	<form method="post" action="${base}/save">
		<input type="hidden" name="id" value="<c:out value='${dogChipInsurance.id}'/>">
		<label>DNA配对 <input type="text" name="dnaParentsCompareId" value="<c:out value='${dogChipInsurance.dnaParentsCompareId}'/>"></label>
		<label>出生纸编号 <input type="text" name="birthCode" value="<c:out value='${dogChipInsurance.birthCode}'/>"></label>
		<label>血统证书号 <input type="text" name="pedigreeCertified" value="<c:out value='${dogChipInsurance.pedigreeCertified}'/>"></label>
		<label>养犬指导 <input type="text" name="breedAdvise" value="<c:out value='${dogChipInsurance.breedAdvise}'/>"></label>
		<label>品质评定 <input type="text" name="meritAssessment" value="<c:out value='${dogChipInsurance.meritAssessment}'/>"></label>
		<label>会员号 <input type="text" name="paymentMemberCode" value="<c:out value='${dogChipInsurance.paymentMemberCode}'/>"></label>
		<label>操作人 <input type="text" name="operator" value="<c:out value='${dogChipInsurance.operator}'/>"></label>
		<label>价格 <input type="text" name="price" value="<c:out value='${dogChipInsurance.price}'/>"></label>
		<label>订单号 <input type="text" name="runningNumber" value="<c:out value='${dogChipInsurance.runningNumber}'/>"></label>
		<label>审核状态 <input type="text" name="reviewState" value="<c:out value='${dogChipInsurance.reviewState}'/>"></label>
		<label>审核意见 <input type="text" name="reviewRemarks" value="<c:out value='${dogChipInsurance.reviewRemarks}'/>"></label>
		<label>缴费状态 <input type="text" name="paymentState" value="<c:out value='${dogChipInsurance.paymentState}'/>"></label>
		<label>办理状态 <input type="text" name="processState" value="<c:out value='${dogChipInsurance.processState}'/>"></label>
		<label>是否取消 <input type="text" name="isCanceled" value="<c:out value='${dogChipInsurance.isCanceled}'/>"></label>
		<label>申请处 <input type="text" name="applySource" value="<c:out value='${dogChipInsurance.applySource}'/>"></label>
		<label>赠险订单 <input type="text" name="goldCertifiedState" value="<c:out value='${dogChipInsurance.goldCertifiedState}'/>"></label>
		<label>备注 <input type="text" name="remarks" value="<c:out value='${dogChipInsurance.remarks}'/>"></label>
		<button type="submit">保 存</button> <a href="${base}/list">返回</a>
	</form>
</body>
</html>
