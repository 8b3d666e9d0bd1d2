<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>${empty expressSend.id ? '新建邮寄' : '修改邮寄'}</title></head>
<body>
	<h1>${empty expressSend.id ? '新建邮寄' : '修改邮寄'}</h1>
	<c:if test="${not empty expressNo}"><p>快递单号：<c:out value="${expressNo}"/></p></c:if>
	<c:if test="${not empty message}"><p class="message">${message}</p></c:if>
	<c:if test="${not empty recentSend}"><p>${recentSend}</p></c:if>
	<c:if test="${not empty delivery}"><p><c:out value="${delivery}"/></p></c:if>
	<form method="post" action="${pageContext.request.contextPath}/a/sys/expressSend/save">
		<input type="hidden" name="id" value="${expressSend.id}">
		<table>
			<thead><tr><th>邮寄</th><th>邮寄内容</th><th>编号</th><th>流水号</th><th>采样包</th></tr></thead>
			<tbody>
			<c:forEach items="${expressQueue}" var="q">
				<tr><td><input type="checkbox" name="queueIds" value="${q.id}" ${q.expressSendId == expressSend.id and not empty q.expressSendId or empty expressSend.id ? 'checked' : ''}></td>
					<td><c:out value="${q.content}"/></td><td><c:out value="${q.contentValue}"/></td><td><c:out value="${q.runningNumber}"/></td>
					<td>${q.samplingFlag ? '需寄采样包' : ''}<c:if test="${q.reissueSamplingFlag}">补寄采样包 <c:out value="${q.reissueSamplingCode}"/></c:if></td></tr>
			</c:forEach>
			</tbody>
		</table>
		<p><label>会员号 <input type="text" name="memberCode" value="<c:out value='${expressSend.memberCode}'/>"></label>
			<label>会员姓名 <input type="text" name="memberName" value="<c:out value='${expressSend.memberName}'/>"></label></p>
		<p><label>收件人 <input type="text" name="receiver" value="<c:out value='${expressSend.receiver}'/>"></label>
			<label>电话 <input type="text" name="phone" value="<c:out value='${not empty expressSend.phone ? expressSend.phone : mobile}'/>"></label>
			<label>邮编 <input type="text" name="postcode" value="<c:out value='${expressSend.postcode}'/>"></label></p>
		<p><label>省份 <select name="province"><option value=""></option><c:forEach items="${province}" var="p">
				<option value="<c:out value='${p.name}'/>" ${p.name == expressSend.province ? 'selected' : ''}><c:out value="${p.name}"/></option></c:forEach></select></label>
			<label>城市 <select name="city"><option value=""></option><c:forEach items="${city}" var="ct">
				<option value="<c:out value='${ct.name}'/>" ${ct.name == expressSend.city ? 'selected' : ''}><c:out value="${ct.name}"/></option></c:forEach></select></label>
			<label>区县 <input type="text" name="area" value="<c:out value='${expressSend.area}'/>"></label>
			<label>地址 <input type="text" name="address" value="<c:out value='${not empty expressSend.address ? expressSend.address : address}'/>"></label></p>
		<p><label>邮寄方式 <select name="expressType">
				<option value="1" ${expressSend.expressType == '1' ? 'selected' : ''}>到付快递</option>
				<option value="2" ${expressSend.expressType == '2' ? 'selected' : ''}>月付快递-CKU付费</option>
				<option value="3" ${expressSend.expressType == '3' ? 'selected' : ''}>挂号信</option>
				<option value="4" ${expressSend.expressType == '4' ? 'selected' : ''}>自取</option></select></label>
			<label>快递公司 <input type="text" name="expressName" value="<c:out value='${expressSend.expressName}'/>"></label>
			<label>快递单号 <input type="text" name="expressNo" value="<c:out value='${expressSend.expressNo}'/>"></label>
			<label>寄件人 <input type="text" name="sender" value="<c:out value='${expressSend.sender}'/>"></label>
			<label>邮寄日期 <input type="text" name="postDate" value="<fmt:formatDate value='${expressSend.postDate}' pattern='yyyy-MM-dd HH:mm:ss'/>"></label></p>
		<c:if test="${showSampling}"><p><label>采样包编号（逗号分隔） <input type="text" name="contentValue" value="<c:out value='${expressSend.contentValue}'/>"></label>
			可用采样包：<c:forEach items="${usableSamplingList}" var="s"><c:out value="${s.samplingCode}"/> </c:forEach></p></c:if>
		<p><label>备注 <input type="text" name="remarks" value="<c:out value='${expressSend.remarks}'/>"></label></p>
		<button type="submit">保存</button>
	</form>
	<c:if test="${not empty expressDetail}"><h2>快递路由</h2><pre><c:out value="${expressDetail}"/></pre></c:if>
</body>
</html>
