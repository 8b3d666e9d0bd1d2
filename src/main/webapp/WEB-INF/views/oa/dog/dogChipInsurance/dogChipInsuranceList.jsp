<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>金质证书赠险</title></head>
<body>
	<h1>金质证书赠险</h1>
	<c:set var="base" value="${pageContext.request.contextPath}/a/dog/dogChipInsurance"/>
	<c:if test="${not empty message}"><p class="message">${message}</p></c:if>
	<p><a href="${base}/form">新增赠险</a></p>
	<form method="get" action="${base}/list">
		<label>出生纸编号 <input type="text" name="birthCode" value="<c:out value='${dogChipInsurance.birthCode}'/>"></label>
		<label>血统证书号 <input type="text" name="pedigreeCertified" value="<c:out value='${dogChipInsurance.pedigreeCertified}'/>"></label>
		<label>会员号 <input type="text" name="paymentMemberCode" value="<c:out value='${dogChipInsurance.paymentMemberCode}'/>"></label>
		<label>订单号 <input type="text" name="runningNumber" value="<c:out value='${dogChipInsurance.runningNumber}'/>"></label>
		<label>审核状态 <input type="text" name="reviewState" value="<c:out value='${dogChipInsurance.reviewState}'/>"></label>
		<label>缴费状态 <select name="paymentState"><option value="">全部</option>
			<option value="1" ${dogChipInsurance.paymentState == '1' ? 'selected' : ''}>未缴费</option>
			<option value="2" ${dogChipInsurance.paymentState == '2' ? 'selected' : ''}>已缴费</option></select></label>
		<label>申请时间 <input type="text" name="beginCreateDate" value="<fmt:formatDate value='${dogChipInsurance.beginCreateDate}' pattern='yyyy-MM-dd'/>">
			- <input type="text" name="endCreateDate" value="<fmt:formatDate value='${dogChipInsurance.endCreateDate}' pattern='yyyy-MM-dd'/>"></label>
		<input type="hidden" name="pageNo" value="${page.pageNo}"><input type="hidden" name="pageSize" value="${page.pageSize}">
		<button type="submit">查询</button>
	</form>
	<table>
		<thead><tr><th>出生纸编号</th><th>血统证书号</th><th>犬名</th><th>犬种</th><th>毛色</th><th>性别</th><th>出生日期</th>
			<th>犬主</th><th>会员号</th><th>订单号</th><th>价格</th><th>审核状态</th><th>缴费状态</th><th>办理状态</th><th>申请时间</th><th>操作</th></tr></thead>
		<tbody>
		<c:forEach items="${page.list}" var="r">
			<tr>
				<td><c:out value="${r.birthCode}"/></td>
				<td><c:out value="${r.pedigreeCertified}"/></td>
				<td><c:out value="${r.nameEn}"/></td>
				<td><c:out value="${r.dogBreedCnName}"/></td>
				<td><c:out value="${r.colorFlagName}"/></td>
				<td>${r.gender == '1' ? '公' : (r.gender == '2' ? '母' : '')}</td>
				<td><c:out value="${r.birthdate}"/></td>
				<td><c:out value="${r.dogOwner}"/></td>
				<td><c:out value="${r.paymentMemberCode}"/></td>
				<td><c:out value="${r.runningNumber}"/></td>
				<td><c:out value="${r.price}"/></td>
				<td><c:out value="${r.reviewState}"/></td>
				<td>${r.paymentState == '2' ? '已缴费' : '未缴费'}</td>
				<td><c:out value="${r.processState}"/></td>
				<td><fmt:formatDate value="${r.createDate}" pattern="yyyy-MM-dd HH:mm:ss"/></td>
				<td><a href="${base}/form?id=${r.id}">修改</a>
					<a href="${base}/upload?id=${r.id}&amp;uploadType=breedAdvise">上传养犬指导</a>
					<a href="${base}/upload?id=${r.id}&amp;uploadType=meritAssessment">上传品质评定</a>
					<a href="${base}/delete?id=${r.id}">删除</a></td>
			</tr>
		</c:forEach>
		</tbody>
	</table>
	<p>共 ${page.count} 条，第 ${page.pageNo} 页</p>
</body>
</html>
