<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>邮寄发件</title></head>
<body>
	<h1>邮寄发件</h1>
	<c:set var="base" value="${pageContext.request.contextPath}/a/sys/expressSend"/>
	<c:if test="${not empty message}"><p class="message">${message}</p></c:if>
	<form method="get" action="${base}/list">
		<label>会员号 <input type="text" name="memberCode" value="<c:out value='${expressSend.memberCode}'/>"></label>
		<label>会员姓名 <input type="text" name="memberName" value="<c:out value='${expressSend.memberName}'/>"></label>
		<label>收件人 <input type="text" name="receiver" value="<c:out value='${expressSend.receiver}'/>"></label>
		<label>订单号 <input type="text" name="expressNo" value="<c:out value='${expressSend.expressNo}'/>"></label>
		<label>顺丰运单号 <input type="text" name="otherExpressNo" value="<c:out value='${expressSend.otherExpressNo}'/>"></label>
		<label>邮寄方式 <select name="expressType"><option value="">全部</option>
			<option value="1" ${expressSend.expressType == '1' ? 'selected' : ''}>到付快递</option>
			<option value="2" ${expressSend.expressType == '2' ? 'selected' : ''}>月付快递</option>
			<option value="3" ${expressSend.expressType == '3' ? 'selected' : ''}>挂号信</option>
			<option value="4" ${expressSend.expressType == '4' ? 'selected' : ''}>自取</option></select></label>
		<input type="hidden" name="pageNo" value="${page.pageNo}"><input type="hidden" name="pageSize" value="${page.pageSize}">
		<button type="submit">查询</button>
	</form>
	<form method="get" action="${base}/form">
		<label>新建邮寄：会员号 <input type="text" name="memberCode"></label>
		<label>邮寄项ID（逗号分隔） <input type="text" name="queueIds"></label>
		<button type="submit">新建</button>
	</form>
	<table>
		<thead><tr><th>会员号</th><th>会员姓名</th><th>收件人</th><th>电话</th><th>地址</th><th>邮寄方式</th><th>订单号</th>
			<th>顺丰运单号</th><th>邮寄内容</th><th>邮寄日期</th><th>签收日期</th><th>操作</th></tr></thead>
		<tbody>
		<c:forEach items="${page.list}" var="e">
			<tr>
				<td><c:out value="${e.memberCode}"/></td>
				<td><c:out value="${e.memberName}"/></td>
				<td><c:out value="${e.receiver}"/></td>
				<td><c:out value="${e.phone}"/></td>
				<td><c:out value="${e.province}${e.city}${e.area}${e.address}"/></td>
				<td>${e.expressType == '1' ? '到付快递' : e.expressType == '2' ? '月付快递' : e.expressType == '3' ? '挂号信' : e.expressType == '4' ? '自取' : e.expressType}</td>
				<td><c:out value="${e.expressNo}"/></td>
				<td><c:out value="${e.otherExpressNo}"/></td>
				<td><c:out value="${e.content}"/></td>
				<td><fmt:formatDate value="${e.postDate}" pattern="yyyy-MM-dd HH:mm:ss"/></td>
				<td><fmt:formatDate value="${e.receiveDate}" pattern="yyyy-MM-dd HH:mm:ss"/></td>
				<td><a href="${base}/editForm?id=${e.id}">修改</a>
					<a href="${base}/delete?id=${e.id}">删除</a>
					<a href="${base}/expressSendPrint?id=${e.id}">打印顺丰</a>
					<a href="${base}/expressSendPrintNew?id=${e.id}">打印顺丰(新)</a>
					<a href="${base}/expressSendPrintSf?id=${e.id}">顺丰电子面单</a>
					<a href="${base}/expressPrint?id=${e.id}">打印挂号信</a>
					<a href="${base}/restPrint?id=${e.id}">重置打印</a>
					<c:if test="${not empty e.expressNo}"><a href="${base}/searchSFRoute?orderId=${e.expressNo}">路由</a></c:if>
					<c:if test="${not empty e.otherExpressNo}"><a href="${base}/reviewSfBill?id=${e.id}">查看面单</a></c:if></td>
			</tr>
		</c:forEach>
		</tbody>
	</table>
	<p>共 ${page.count} 条，第 ${page.pageNo} 页</p>
</body>
</html>
