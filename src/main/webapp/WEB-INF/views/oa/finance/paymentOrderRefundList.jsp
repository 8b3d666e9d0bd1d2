<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>收费订单退费</title></head>
<body>
	<h1>收费订单退费</h1>
	<c:set var="base" value="${pageContext.request.contextPath}/a/finance/paymentOrderRefund"/>
	<c:if test="${not empty message}"><p class="message">${message}</p></c:if>
	<p>当前用户：<c:out value="${currentUser.name}"/>
		| <a href="${base}/form">新增退费</a> | <a href="${base}/import/template">下载导入模板</a></p>
	<form method="post" enctype="multipart/form-data" action="${base}/import">
		<label>导入订单 <input type="file" name="file"></label>
		<button type="submit">导入</button>
	</form>
	<form method="get" action="${base}/list">
		<label>订单号 <input type="text" name="orderCode" value="<c:out value='${paymentOrderRefund.orderCode}'/>"></label>
		<label>会员号 <input type="text" name="memberCode" value="<c:out value='${paymentOrderRefund.memberCode}'/>"></label>
		<label>会员姓名 <input type="text" name="memberName" value="<c:out value='${paymentOrderRefund.memberName}'/>"></label>
		<label>处理状态 <select name="processState"><option value="">全部</option>
			<option value="0" ${paymentOrderRefund.processState == '0' ? 'selected' : ''}>未处理</option>
			<option value="1" ${paymentOrderRefund.processState == '1' ? 'selected' : ''}>已退费</option></select></label>
		<input type="hidden" name="pageNo" value="${page.pageNo}"><input type="hidden" name="pageSize" value="${page.pageSize}">
		<button type="submit">查询</button>
	</form>
	<table>
		<thead><tr><th>订单号</th><th>会员号</th><th>会员姓名</th><th>订单金额</th><th>退费金额</th><th>退费项目</th>
			<th>备注</th><th>处理状态</th><th>退费流水号</th><th>处理时间</th><th>操作</th></tr></thead>
		<tbody>
		<c:forEach items="${page.list}" var="r">
			<tr>
				<td><c:out value="${r.orderCode}"/></td>
				<td><c:out value="${r.memberCode}"/></td>
				<td><c:out value="${r.memberName}"/></td>
				<td><c:out value="${r.totalPrice}"/></td>
				<td><c:out value="${r.partRefundFlag ? r.partRefundPrice : r.totalPrice}"/></td>
				<td><c:out value="${r.chargingItemName}"/></td>
				<td><c:out value="${r.refundRemark}"/></td>
				<td>${r.processState == '1' ? '已退费' : '未处理'}</td>
				<td><c:out value="${r.refundOrderCode}"/></td>
				<td><fmt:formatDate value="${r.processTime}" pattern="yyyy-MM-dd HH:mm:ss"/></td>
				<td><c:if test="${r.processState == '0'}">
					<a href="${base}/form?id=${r.id}">修改</a>
					<a href="${base}/delete?id=${r.id}">删除</a></c:if></td>
			</tr>
		</c:forEach>
		</tbody>
	</table>
	<p>共 ${page.count} 条，第 ${page.pageNo} 页</p>
</body>
</html>
