#!/usr/bin/env python3
"""Stand-in for the culture-guide app's backend (the real one can't be had here).

A small working replacement written from the models' calls: it serves every host they name on
one port. The models reach it through the JVM proxy setting, so request lines come in absolute
form (POST http://api.example/appActivity/...?... HTTP/1.1); the host is ignored and the path
picks the endpoint (a plain path works too). Values come from the query string and, for the
models that send one, from the form or JSON body. The data is loaded from culture_data.json at start,
then held and changed in memory only.

Parts that are not rebuilt get plain stand-ins: SMS (a code is printed on this console instead of
sent), third-party sign-in (only the backend's own lookup of operId and registerOrigin is here),
and billing (a prepay answer for an order waiting for payment, with no signature; it stays unpaid).

Answers have the beans' shape: {"status": 0, "msg": ..., "data": ...} when done, status 1 and a
msg saying why when refused (an unknown id, a missing or bad value). Lists are paged: pageIndex
is the 1-based page number, pageNum the page size (1 and 10 when not given). sortType: "1" by
distance from Lat/Lon, "2" by popularity (browse count), "3" by date; otherwise as held. The
square answers a bare array, so a page it refuses is an empty one. A GET of the URL that an upload
answered gives back the uploaded bytes.

    python3 stubs/culture_server.py [port]      (port 8080 when not given)
"""
import json
import mimetypes
import math
import os
import random
import re
import sys
import threading
import uuid
from datetime import date, datetime, timedelta
from functools import partial
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, quote, unquote, urlsplit

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "culture_data.json"), encoding="utf-8") as data_file:
    db = json.load(data_file)
lock = threading.Lock()
routes = {}
codes = {}  # (purpose, mobile number): the last code sent to it
uploads = {}  # file name: the bytes of an uploaded file
WAIT_PAY, WAIT_USE, WAIT_CHECK, USED, CANCELLED = range(5)  # orderState

ACTIVITY = ("activityId", "activityName", "tagId", "activityArea", "activityLocation", "activityIsFree",
            "activityIsReservation", "activityStartDate", "activityEndDate", "venueId", "activityLat", "activityLon")
VENUE = ("venueId", "venueName", "venueType", "venueArea", "venueMood", "venueIsReserve", "venueLat", "venueLon")
ANTIQUE = ("antiqueId", "antiqueName", "antiqueTypeName", "antiqueDynasty", "venueId")
ADVERT = ("advertId", "advertName", "advertImgUrl", "tagId", "advertPostion", "advertType")
PLACE = ("placeId", "placeCode", "placeName")
ROOM = ("roomId", "roomName", "venueId")
SLOT = ("bookId", "roomId", "bookDate", "bookTime", "bookState")
USER = ("userId", "userName", "userNickName", "userMobileNo", "userSex", "userBirthStr", "userHeadImgUrl", "registerOrigin")
ORDER = ("orderId", "orderType", "orderState", "userId", "activityId", "activityName", "orderPrice", "roomId", "roomName",
         "bookId", "orderName", "orderTel", "purpose", "tuserId", "tuserName")
COMMENT = ("commentId", "commentUserId", "commentType", "commentRkId", "commentRemark", "commentImgUrl", "commentStar", "commentTime")
SCORE = ("integralId", "integralChange", "integralReason", "integralTime")


class Refused(Exception):
    pass


def route(*paths):
    def register(handler):
        for path in paths:
            routes[path] = handler
        return handler
    return register


def ok(data=None, msg="ok", **extra):
    return dict(status=0, msg=msg, data=data, **extra)


def need(q, *keys):
    """The values of keys, refused when one is missing or empty."""
    values = [q.get(key, "").strip() for key in keys]
    for key, value in zip(keys, values):
        if not value:
            raise Refused(key + " is missing")
    return values[0] if len(values) == 1 else values


def find(kind, key, value):
    for item in db[kind]:
        if item[key] == value:
            return item
    raise Refused("unknown %s %s" % (key, value))


def new_id(kind, key, prefix):
    taken = [int(i[key][len(prefix):]) for i in db[kind] if re.fullmatch(prefix + r"\d+", i[key])]
    return prefix + str(max(taken, default=0) + 1)


def now(days_ago=0):
    return (datetime.now() - timedelta(days_ago)).strftime("%Y-%m-%d %H:%M:%S")


def pick(item, keys):
    return {key: item.get(key) for key in keys}


def matching(items, q, keys):
    """The items whose values equal every one given in q; keys maps a query key to an item key."""
    return [i for i in items if all(not q.get(k) or str(i.get(f)) == q[k] for k, f in keys.items())]


def page(items, q):
    index, size = int(q.get("pageIndex") or 1), int(q.get("pageNum") or 10)
    if index < 1 or size < 1:
        raise Refused("pageIndex and pageNum start at 1")
    return items[(index - 1) * size:index * size]


def listing(items, q, keys):
    return ok([pick(i, keys) for i in page(items, q)])


def distance(item, prefix, lat, lon):
    """Great-circle distance in km from lat/lon to the item's prefixLat/prefixLon."""
    if item.get(prefix + "Lat") is None:
        return math.inf
    la1, lo1, la2, lo2 = map(math.radians, (lat, lon, item[prefix + "Lat"], item[prefix + "Lon"]))
    h = math.sin((la2 - la1) / 2) ** 2 + math.cos(la1) * math.cos(la2) * math.sin((lo2 - lo1) / 2) ** 2
    return 12742 * math.asin(math.sqrt(h))


def ordered(items, q, prefix, default=None, lat_key="Lat", lon_key="Lon"):
    sort_type = q.get("sortType") or default
    if sort_type == "1" and q.get(lat_key) and q.get(lon_key):
        lat, lon = float(q[lat_key]), float(q[lon_key])
        return sorted(items, key=lambda i: distance(i, prefix, lat, lon))
    if sort_type == "2":
        return sorted(items, key=lambda i: -i.get(prefix + "BrowseCount", 0))
    if sort_type == "3":
        return sorted(items, key=lambda i: i.get(prefix + "StartDate", ""))
    return list(items)


def user_of(q):
    """The user of q's userId, or an empty one when it is not given or unknown."""
    return next((u for u in db["users"] if u["userId"] == q.get("userId")), {})


def runs_on(activity, day):
    return activity["activityStartDate"] <= day <= activity["activityEndDate"]


def detail(item, q, prefix, keys, marks):
    """The item with its browse count, whether q's user collected it and wants to go, and how many
    want to go; marks is the suffix of the users' mark lists ("Activities" or "Venues")."""
    user, item_id = user_of(q), item[prefix + "Id"]
    return dict(pick(item, keys + (prefix + "BrowseCount",)),
                **{prefix + "IsCollect": item_id in user.get("collect" + marks, []),
                   prefix + "IsWant": item_id in user.get("want" + marks, []),
                   prefix + "WantCount": sum(item_id in u["want" + marks] for u in db["users"])})


def activity_detail(activity, q):
    return detail(activity, q, "activity", ACTIVITY + ("associationId",), "Activities")


def browsed(q, kind, prefix):
    item = find(kind, prefix + "Id", need(q, prefix + "Id"))
    item[prefix + "BrowseCount"] += 1
    return ok(item[prefix + "BrowseCount"])


# Activities

EVENT_FILTERS = {key: key for key in ("tagId", "activityIsFree", "activityIsReservation", "activityArea", "activityLocation")}


@route("/appActivity/appTopActivityList.do")
def top_activities(q):
    return listing(ordered(matching(db["activities"], q, EVENT_FILTERS), q, "activity"), q, ACTIVITY)


@route("/appActivity/appNearActivityList.do")
def near_activities(q):
    filters = {"activityType": "tagId", "activityIsFree": "activityIsFree", "activityIsReservation": "activityIsReservation"}
    return listing(ordered(matching(db["activities"], q, filters), q, "activity", "1"), q, ACTIVITY)


@route("/wechatActivity/wcNearActivityList.do")
def wechat_near_activities(q):
    return listing(ordered(db["activities"], q, "activity", "1"), q, ACTIVITY)


@route("/appActivity/cmsActivityAppDetail.do")
def activity_detail_of(q):
    return ok([activity_detail(find("activities", "activityId", need(q, "activityId")), q)])


routes["/appActivity/appCmsActivityBrowseCount.do"] = lambda q: browsed(q, "activities", "activity")


@route("/appActivity/appActivityEventList.do")
def activity_sessions(q):
    activity = find("activities", "activityId", need(q, "activityId"))
    return ok([dict(s, activityId=activity["activityId"]) for s in activity["sessions"]])


@route("/appActivity/appActivityTagList.do")
def tags(q):
    saved = user_of(q).get("userTags", [])
    return ok([dict(t, tagSelected=t["tagId"] in saved) for t in db["tags"]])


@route("/appActivity/appActivityListTagSub.do")
def sub_tags(q):
    return ok(db["subTags"])


@route("/appTag/addUserTags.do")
def save_user_tags(q):
    user = find("users", "userId", need(q, "userId"))
    chosen = [t.strip() for t in need(q, "userSelectTag").split(",") if t.strip()]
    known = {t["tagId"] for t in db["tags"]}
    unknown = [t for t in chosen if t not in known]
    if not chosen or unknown:
        raise Refused("unknown tag " + ",".join(unknown))
    user["userTags"] = chosen
    return ok(user["userId"], "tags saved")


@route("/appActivity/appAdvertRecommendList.do")
def tag_adverts(q):
    return listing(matching(db["adverts"], q, {"tagId": "tagId"}), q, ADVERT)


@route("/association/associationActivity")
def association_activities(q):
    association = find("associations", "associationId", need(q, "associationId"))["associationId"]
    return ok([activity_detail(a, q) for a in db["activities"] if a.get("associationId") == association])


@route("/liveActivity/toDetail")
def live_activity(q):
    return ok(find("liveActivities", "liveActivityId", need(q, "liveActivityId")))


# Calendar

@route("/wechatActivity/wcCultureCalendarList.do")
def culture_calendar(q):
    day = date.fromisoformat(need(q, "selectDate")).isoformat()
    items = matching([a for a in db["activities"] if runs_on(a, day)], q, {"activityType": "tagId"})
    return listing(ordered(items, q, "activity", "1", "lat", "lon"), q, ACTIVITY)


@route("/appActivity/appEveryDateActivityCount.do")
def activity_count_per_day(q):
    start, end = (date.fromisoformat(d) for d in need(q, "startDate", "endDate"))
    if end < start:
        raise Refused("endDate is before startDate")
    days = (start + timedelta(n) for n in range((end - start).days + 1))
    return ok([{"date": d.isoformat(), "count": sum(runs_on(a, d.isoformat()) for a in db["activities"])} for d in days])


# Home

@route("/advertRecommend/pageAdvertRecommend")
def home_adverts(q):
    items = matching(db["adverts"], q, {"advertPostion": "advertPostion", "advertType": "advertType"})
    return ok([pick(a, ADVERT) for a in items])


@route("/wechat/getPersonalizeContent.do")
def personalised_content(q):
    saved = user_of(q).get("userTags", [])
    return [pick(a, ACTIVITY) for a in db["activities"] if not saved or a["tagId"] in saved]


@route("/wechat/getPersonalizeSquare.do")
def square(q):
    newest = sorted(db["activities"], key=lambda a: a["activityStartDate"], reverse=True)
    try:
        return [pick(a, ACTIVITY) for a in page(newest, q)]
    except (Refused, ValueError):
        return []  # the answer is an array, which can't carry status and msg


@route("/activity/recommendActivity")
def recommended_activities(q):
    saved = user_of(q).get("userTags", [])
    items = [a for a in db["activities"] if not saved or a["tagId"] in saved]
    return ok([pick(a, ACTIVITY) for a in ordered(items, q, "activity", "1", "lat", "lon")])


@route("/wechat/getPlaceInfoByCode.do")
def places_under(q):
    code = need(q, "placeCode")
    return ok([pick(p, PLACE) for p in db["places"] if p["placeCode"].startswith(code) and p["placeCode"] != code])


@route("/wechatVenue/wcNearVenueList.do")
def near_venues(q):
    return listing(ordered(db["venues"], q, "venue", "1"), q, VENUE)


# App

def version_key(version):
    return (tuple(int(part) for part in version.split(".")) + (0, 0, 0))[:3]


@route("/appUser/checkAppVersionNo.do")
def check_version(q):
    mobile_type, version = need(q, "mobileType", "versionNo")
    versions = [v for v in db["appVersions"] if v["mobileType"] == mobile_type]
    if not versions:
        raise Refused("unknown mobileType " + mobile_type)
    newest = max(versions, key=lambda v: version_key(v["versionNo"]))
    return ok([dict(newest, hasNewVersion=version_key(newest["versionNo"]) > version_key(version))])


@route("/appUser/getMobileImage.do")
def launch_image(q):
    width, height = int(need(q, "width")), int(need(q, "height"))
    images = ([i for i in db["launchImages"] if i["cityCode"] == q.get("cityCode")]
              or [i for i in db["launchImages"] if i["cityCode"] == "default"])
    return ok(min(images, key=lambda i: abs(i["width"] - width) + abs(i["height"] - height))["url"])


@route("/appIndex/getPlaceInfo.do")
def places(q):
    return ok([pick(p, PLACE) for p in matching(db["places"], q, {key: key for key in PLACE})])


@route("/appActivity/getAllArea.do")
def areas(q):
    return ok(db["areas"])


# Search

@route("/activity/automatedName")
def search_names(q):
    keyword = need(q, "keyword").lower()
    names = [{"id": a["activityId"], "name": a["activityName"], "type": "activity"} for a in db["activities"]]
    names += [{"id": v["venueId"], "name": v["venueName"], "type": "venue"} for v in db["venues"]]
    return ok([n for n in names if keyword in n["name"].lower()])


@route("/activity/searchActivity")
def search_activities(q):
    keyword = need(q, "keyword").lower()
    return ok([pick(a, ACTIVITY) for a in db["activities"] if keyword in a["activityName"].lower()])


@route("/venue/searchVenue")
def search_venues(q):
    keyword = need(q, "keyword").lower()
    return ok([pick(v, VENUE) for v in db["venues"] if keyword in v["venueName"].lower()])


# Venues

VENUE_FILTERS = {key: key for key in ("venueType", "venueArea", "venueMood", "venueIsReserve")}


@route("/appVenue/appVenueList.do")
def venue_list(q):
    return listing(ordered(matching(db["venues"], q, VENUE_FILTERS), q, "venue"), q, VENUE)


@route("/appVenue/appVenueListIndex.do")
def venue_map(q):
    items = [v for v in matching(db["venues"], q, {"appType": "venueType"}) if v.get("venueLat") is not None]
    return listing(ordered(items, q, "venue", "1"), q, VENUE)


@route("/appVenue/cmsVenueAppDetail.do")
def venue_detail_of(q):
    return ok([detail(find("venues", "venueId", need(q, "venueId")), q, "venue", VENUE, "Venues")])


routes["/appVenue/appCmsVenueBrowseCount.do"] = lambda q: browsed(q, "venues", "venue")


@route("/appVenue/appVenueCountInfo.do")
def venue_counts(q):
    venue_id = find("venues", "venueId", need(q, "venueId"))["venueId"]
    return ok([{"venueId": venue_id,
                "roomCount": sum(r["venueId"] == venue_id for r in db["rooms"]),
                "activityCount": sum(a["venueId"] == venue_id for a in db["activities"])}])


@route("/appVenue/venueAppCmsActivity.do")
def venue_activities(q):
    venue_id = find("venues", "venueId", need(q, "venueId"))["venueId"]
    return listing([a for a in db["activities"] if a["venueId"] == venue_id], q, ACTIVITY)


# Antiques

def venue_antiques(q, filters):
    venue_id = find("venues", "venueId", need(q, "venueId"))["venueId"]
    return listing(matching([a for a in db["antiques"] if a["venueId"] == venue_id], q, filters), q, ANTIQUE)


@route("/appAntique/antiqueAppIndex.do")
def antiques(q):
    return venue_antiques(q, {})


@route("/appAntique/screenAppAntiqueTypeName.do")
def antiques_of_type(q):
    need(q, "antiqueTypeName")
    return venue_antiques(q, {"antiqueTypeName": "antiqueTypeName"})


@route("/appAntique/screenAppAntiqueDynasty.do")
def antiques_of_dynasty(q):
    need(q, "antiqueDynasty")
    return venue_antiques(q, {"antiqueDynasty": "antiqueDynasty"})


@route("/appAntique/antiqueAppDetail.do")
def antique_detail(q):
    return ok([pick(find("antiques", "antiqueId", need(q, "antiqueId")), ANTIQUE)])


# Rooms

@route("/appVenue/activityAppRoom.do")
def venue_rooms(q):
    venue_id = find("venues", "venueId", need(q, "venueId"))["venueId"]
    return listing([r for r in db["rooms"] if r["venueId"] == venue_id], q, ROOM)


def slot_of(room, book):
    return pick(dict(book, roomId=room["roomId"]), SLOT)


@route("/appRoom/roomAppDetail.do")
def room_detail(q):
    room = find("rooms", "roomId", need(q, "roomId"))
    return ok([dict(pick(room, ROOM), roomBooks=[slot_of(room, b) for b in room["roomBooks"]])])


# Accounts

def send_code(purpose, mobile):
    codes[(purpose, mobile)] = "%06d" % random.randrange(10 ** 6)
    print("SMS to %s: your %s code is %s" % (mobile, purpose, codes[(purpose, mobile)]), flush=True)
    return ok(None, "code sent")


def check_code(purpose, mobile, code):
    if codes.get((purpose, mobile)) != code:
        raise Refused("wrong code")
    del codes[(purpose, mobile)]


def user_by_mobile(mobile, registered):
    user = next((u for u in db["users"] if u.get("userMobileNo") == mobile), None)
    if registered != (user is not None):
        raise Refused("mobile number %s is %s" % (mobile, "not registered" if registered else "already registered"))
    return user


def new_user(**fields):
    user = dict(userId=new_id("users", "userId", "u"), userTags=[], collectActivities=[], collectVenues=[],
                wantActivities=[], wantVenues=[], **fields)
    db["users"].append(user)
    return user


@route("/login/userCode.do")
def register_code(q):
    mobile = need(q, "userMobileNo")
    user_by_mobile(mobile, False)
    return send_code("register", mobile)


@route("/login/doRegister.do")
def register(q):
    mobile, password, code = need(q, "userMobileNo", "userPwd", "code")
    user_by_mobile(mobile, False)
    check_code("register", mobile, code)
    user = new_user(userMobileNo=mobile, userPwd=password, userName=q.get("userName") or mobile, registerOrigin="mobile")
    return ok(user["userId"], "registered")


@route("/login/doLogin.do")
def login(q):
    mobile, password = need(q, "userMobileNo", "userPwd")
    user = next((u for u in db["users"] if u.get("userMobileNo") == mobile), {})
    if user.get("userPwd") != password:
        raise Refused("wrong mobile number or password")
    return ok([pick(user, USER)], "logged in")


@route("/login/appOpenUser.do")
def third_party_login(q):
    oper_id, origin = need(q, "operId", "registerOrigin")
    user = next((u for u in db["users"] if u.get("operId") == oper_id and u.get("registerOrigin") == origin), None)
    if user is None:
        profile = {key: q.get(key) for key in ("userNickName", "userHeadImgUrl", "userSex", "userBirthStr")}
        user = new_user(operId=oper_id, registerOrigin=origin, userName=q.get("userNickName"), **profile)
    return ok([pick(user, USER)], "logged in")


@route("/appUser/editTerminalUserByMobile.do")
def reset_code(q):
    return send_code("reset", user_by_mobile(need(q, "userMobileNo"), True)["userMobileNo"])


@route("/appUser/editTerminalUserByPwd.do")
def reset_password(q):
    mobile, password, code = need(q, "userMobileNo", "newPassword", "code")
    user = user_by_mobile(mobile, True)
    check_code("reset", mobile, code)
    user["userPwd"] = password
    return ok(user["userId"], "password reset")


@route("/appUser/appValidatePwd.do")
def change_password(q):
    user = find("users", "userId", need(q, "userId"))
    password, new_password = need(q, "password", "newPassword")
    if user.get("userPwd") != password:
        raise Refused("wrong password")
    user["userPwd"] = new_password
    return ok(user["userId"], "password changed")


@route("/user/sendCode")
def login_code(q):
    return send_code("login", need(q, "mobileNo"))


@route("/appUser/queryTerminalUserById.do")
def user_info(q):
    return ok([pick(find("users", "userId", need(q, "userId")), USER)])


@route("/appUser/editTerminalUser.do")
def edit_user(q):
    user = find("users", "userId", need(q, "userId"))
    user.update({key: q[key] for key in ("userSex", "userName") if q.get(key)})
    return ok(user["userId"], "saved")


# Collections and want-go: a user's marks are lists of ids in the user's record

def mark(q, kind, key, marks, add):
    user = find("users", "userId", need(q, "userId"))
    item_id = find(kind, key, need(q, key))[key]
    if add == (item_id in user[marks]):
        raise Refused("%s %s is %s" % (key, item_id, "already marked" if add else "not marked"))
    user[marks].append(item_id) if add else user[marks].remove(item_id)
    return ok(item_id, "marked" if add else "unmarked")


def marked(q, kind, key, marks, fields):
    user = find("users", "userId", need(q, "userId"))
    return listing([find(kind, key, item_id) for item_id in user[marks]], q, fields)


def wanting(q, kind, key, marks):
    item_id = find(kind, key, need(q, key))[key]
    users = [pick(u, ("userId", "userName")) for u in db["users"] if item_id in u[marks]]
    return ok(page(users, q), count=len(users))


for path, kind, key, marks, add in (
        ("/appUserCollect/appCollectActivity.do", "activities", "activityId", "collectActivities", True),
        ("/appUserCollect/appDelCollectActivity.do", "activities", "activityId", "collectActivities", False),
        ("/appUserCollect/appCollectVenue.do", "venues", "venueId", "collectVenues", True),
        ("/appUserCollect/appDelCollectVenue.do", "venues", "venueId", "collectVenues", False),
        ("/appActivity/appAddActivityUserWantgo.do", "activities", "activityId", "wantActivities", True),
        ("/appActivity/deleteActivityUserWantgo.do", "activities", "activityId", "wantActivities", False),
        ("/appVenue/appAddVenueUserWantgo.do", "venues", "venueId", "wantVenues", True),
        ("/appVenue/appDeleteVenueUserWantgo.do", "venues", "venueId", "wantVenues", False)):
    routes[path] = partial(mark, kind=kind, key=key, marks=marks, add=add)
routes["/appUserCollect/userAppCollectAct.do"] = lambda q: marked(q, "activities", "activityId", "collectActivities", ACTIVITY)
routes["/appUserCollect/userAppCollectVen.do"] = lambda q: marked(q, "venues", "venueId", "collectVenues", VENUE)
routes["/appActivity/appCmsActivityUserWantgoList.do"] = lambda q: wanting(q, "activities", "activityId", "wantActivities")
routes["/appVenue/appVenueUserWantgoList.do"] = lambda q: wanting(q, "venues", "venueId", "wantVenues")


# Comments, upload, feedback

COMMENT_TARGETS = {"1": ("activities", "activityId"), "2": ("venues", "venueId")}


def comment_target(comment_type, target_id):
    if comment_type not in COMMENT_TARGETS:
        raise Refused("comment type is 1 (activity) or 2 (venue)")
    return find(*COMMENT_TARGETS[comment_type], target_id)


def newest_comments(q, wanted):
    items = sorted((c for c in db["comments"] if wanted(c)), key=lambda c: c["commentTime"])[::-1]
    return listing(items, q, COMMENT)


@route("/appActivity/addComment.do")
def add_comment(q):
    user_id = find("users", "userId", need(q, "commentUserId"))["userId"]
    comment_type, target_id, remark = need(q, "commentType", "commentRkId", "commentRemark")
    comment_target(comment_type, target_id)
    comment = dict(commentId=new_id("comments", "commentId", "c"), commentUserId=user_id, commentType=comment_type,
                   commentRkId=target_id, commentRemark=remark, commentImgUrl=q.get("commentImgUrl"),
                   commentStar=q.get("commentStar"), commentTime=now())
    db["comments"].append(comment)
    return ok(comment["commentId"], "comment saved")


@route("/appActivity/activityAppComment.do")
def comments_of(q):
    comment_type, target_id = need(q, "type", "moldId")
    comment_target(comment_type, target_id)
    return newest_comments(q, lambda c: c["commentType"] == comment_type and c["commentRkId"] == target_id)


def own_comments(q, comment_type):
    user_id = find("users", "userId", need(q, "userId"))["userId"]
    return newest_comments(q, lambda c: c["commentUserId"] == user_id and c["commentType"] == comment_type)


routes["/appActivity/appActivityCommentList.do"] = lambda q: own_comments(q, "1")
routes["/appVenue/appVenueCommentList.do"] = lambda q: own_comments(q, "2")


@route("/appUser/uploadAppFiles.do")
def upload(q):
    if not isinstance(q.get("file"), tuple):
        raise Refused("file is missing")
    file_name, content = q["file"]
    name = "%d-%s" % (len(uploads) + 1, os.path.basename(file_name or "file"))
    uploads[name] = content
    return ok("http://mz.culture.example/upload/" + quote(name), "uploaded")


@route("/appUser/appFeedInformation.do")
def feedback(q):
    user_id = find("users", "userId", need(q, "userId"))["userId"]
    item = dict(feedId=new_id("feedbacks", "feedId", "f"), userId=user_id, feedContent=need(q, "feedContent"),
                feedImgUrl=q.get("feedImgUrl"), feedTime=now())
    db["feedbacks"].append(item)
    return ok(item["feedId"], "feedback kept")


# Orders and room booking

def order_view(order):
    names = {}
    if order.get("activityId"):
        names["activityName"] = find("activities", "activityId", order["activityId"])["activityName"]
    if order.get("roomId"):
        names["roomName"] = find("rooms", "roomId", order["roomId"])["roomName"]
    return pick(dict(order, **names), ORDER)


def slot_by_id(book_id):
    for room in db["rooms"]:
        for book in room["roomBooks"]:
            if book["bookId"] == book_id:
                return room, book
    raise Refused("unknown bookId " + book_id)


@route("/appRoom/roomBook.do")
def hold_slot(q):
    user_id = find("users", "userId", need(q, "userId"))["userId"]
    room_id = find("rooms", "roomId", need(q, "roomId"))["roomId"]
    room, book = slot_by_id(need(q, "bookId"))
    if room["roomId"] != room_id:
        raise Refused("slot %s is not of room %s" % (book["bookId"], room_id))
    if book["bookState"] != 0:
        raise Refused("slot %s is taken" % book["bookId"])
    book.update(bookState=1, bookUserId=user_id)
    return ok([slot_of(room, book)], "slot held")


@route("/appRoom/roomOrderConfirm.do")
def confirm_slot(q):
    user_id, book_id, name, tel = need(q, "userId", "bookId", "orderName", "orderTel")
    room, book = slot_by_id(book_id)
    if book.get("bookUserId") != user_id or book.get("orderId"):
        raise Refused("slot %s is not held by %s" % (book_id, user_id))
    order = dict(orderId=new_id("orders", "orderId", "R"), orderType="2", orderState=WAIT_CHECK, userId=user_id,
                 roomId=room["roomId"], bookId=book_id, orderName=name, orderTel=tel, purpose=q.get("purpose"),
                 tuserId=q.get("tuserId"), tuserName=q.get("tuserName"))
    db["orders"].append(order)
    book["orderId"] = order["orderId"]
    return ok([order_view(order)], "waiting for the venue's check")


def orders_in(q, *states):
    user_id = find("users", "userId", need(q, "userId"))["userId"]
    return ok([order_view(o) for o in page([o for o in db["orders"] if o["userId"] == user_id and o["orderState"] in states], q)])


routes["/appUserOrder/appUserOrder.do"] = lambda q: orders_in(q, WAIT_USE)
routes["/appUserOrder/appUserCheckOrder.do"] = lambda q: orders_in(q, WAIT_CHECK)
routes["/wechatUser/userPayOrder.do"] = lambda q: orders_in(q, WAIT_PAY)
routes["/appUserOrder/appUserHistoryOrder.do"] = lambda q: orders_in(q, USED, CANCELLED)


def user_order(q, key, order_type):
    user_id, order_id = need(q, "userId", key)
    for order in db["orders"]:
        if order["orderId"] == order_id and order["userId"] == user_id and order["orderType"] == order_type:
            return order
    raise Refused("user %s has no order %s" % (user_id, order_id))


def cancel(order):
    if order["orderState"] in (USED, CANCELLED):
        raise Refused("order %s is already used or cancelled" % order["orderId"])
    order["orderState"] = CANCELLED
    return ok(order["orderId"], "cancelled")


routes["/appUserOrder/userActivityOrderDetail.do"] = lambda q: ok([order_view(user_order(q, "activityOrderId", "1"))])
routes["/appUserOrder/userRoomOrderDetail.do"] = lambda q: ok([order_view(user_order(q, "roomOrderId", "2"))])
routes["/appUserActivity/removeAppActivity.do"] = lambda q: cancel(user_order(q, "activityOrderId", "1"))


@route("/appUserVenue/removeAppRoomOrder.do")
def cancel_room_order(q):
    order = user_order(q, "roomOrderId", "2")
    answer = cancel(order)
    book = slot_by_id(order["bookId"])[1]
    book.update(bookState=0)
    book.pop("bookUserId", None)
    book.pop("orderId", None)
    return answer


def joined_ids(user_id):
    """The activities the user has orders for that are not cancelled."""
    return [o["activityId"] for o in db["orders"] if o["userId"] == user_id and o["orderType"] == "1" and o["orderState"] != CANCELLED]


@route("/wechatActivity/wcHistoryActivityList.do")
def joined_activities(q):
    ids = joined_ids(find("users", "userId", need(q, "userId"))["userId"])
    return listing([a for a in db["activities"] if a["activityId"] in ids], q, ACTIVITY)


@route("/wechatActivity/wcMyCultureCalendarList.do")
def my_calendar(q):
    user = find("users", "userId", need(q, "userId"))
    start, end = (date.fromisoformat(d).isoformat() for d in need(q, "startDate", "endDate"))
    ids = set(joined_ids(user["userId"]) + user["collectActivities"])
    items = [a for a in db["activities"] if a["activityId"] in ids and a["activityStartDate"] <= end and a["activityEndDate"] >= start]
    return listing(sorted(items, key=lambda a: a["activityStartDate"]), q, ACTIVITY)


# Scores and pay

def scores(q, since=""):
    user_id = find("users", "userId", need(q, "userId"))["userId"]
    records = [s for s in db["scores"] if s["userId"] == user_id and s["integralTime"] >= since]
    records = sorted(records, key=lambda s: s["integralTime"])[::-1]
    return dict(listing(records, q, SCORE), total=sum(s["integralChange"] for s in records))


def add_score(user_id, change, reason, **extra):
    record = dict(integralId=new_id("scores", "integralId", "s"), userId=user_id, integralChange=change,
                  integralReason=reason, integralTime=now(), **extra)
    db["scores"].append(record)
    return ok(record["integralId"], "%+d points" % change)


routes["/appUser/appUserIntegralDetailList.do"] = lambda q: scores(q)
routes["/appUser/appUserIntegralDetail.do"] = lambda q: scores(q, now(30))


@route("/integral/checkDayIntegral")
def check_in(q):
    user_id = find("users", "userId", need(q, "userId"))["userId"]
    today = date.today().isoformat()
    if any(s["userId"] == user_id and s["integralReason"] == "check-in" and s["integralTime"].startswith(today) for s in db["scores"]):
        raise Refused("already checked in today")
    return add_score(user_id, 5, "check-in")


@route("/appUser/forwardingIntegral.do")
def share(q):
    user_id = find("users", "userId", need(q, "userId"))["userId"]
    link = need(q, "shareLink")
    if any(s["userId"] == user_id and s.get("shareLink") == link for s in db["scores"]):
        raise Refused("link already shared")
    return add_score(user_id, 10, "share", shareLink=link)


def prepay(q, prefix):
    order = find("orders", "orderId", need(q, "orderId"))
    if order["orderState"] != WAIT_PAY:
        raise Refused("order %s is not waiting for payment" % order["orderId"])
    return {"orderId": order["orderId"], "orderPrice": order.get("orderPrice"), "prepayId": prefix + uuid.uuid4().hex[:20]}


routes["/alipay/preapppay"] = lambda q: ok(prepay(q, "ali"))
routes["/pay/wxpreapppay"] = lambda q: ok([prepay(q, "wx")])


def multipart_parts(body, content_type):
    """The parts of a multipart/form-data body: name to (file name, bytes)."""
    boundary = b"--" + content_type.split("boundary=")[1].strip('"').encode()
    parts = {}
    for chunk in body.split(boundary)[1:-1]:
        head, _, content = chunk.partition(b"\r\n\r\n")
        name, file_name = (re.search(r'\b%s="([^"]*)"' % key, head.decode("utf-8", "replace")) for key in ("name", "filename"))
        if name:
            parts[name.group(1)] = (file_name and file_name.group(1), content[:-2])
    return parts


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        path = urlsplit(self.path).path
        name = unquote(path[len("/upload/"):]) if path.startswith("/upload/") else None
        if name in uploads:
            return self.send(200, uploads[name], mimetypes.guess_type(name)[0] or "application/octet-stream")
        self.answer()

    def do_POST(self):
        self.answer()

    def answer(self):
        url = urlsplit(self.path)
        q = dict(parse_qsl(url.query, keep_blank_values=True))
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        content_type = self.headers.get("Content-Type", "")
        if content_type.startswith("application/json") and body:
            q.update({k: "" if v is None else str(v) for k, v in json.loads(body).items()})
        elif content_type.startswith("application/x-www-form-urlencoded"):
            q.update(parse_qsl(body.decode("utf-8"), keep_blank_values=True))
        elif content_type.startswith("multipart/form-data"):
            q.update(multipart_parts(body, content_type))
        handler = routes.get(url.path)
        if handler is None:
            return self.send(404, {"status": 1, "msg": "no endpoint " + url.path, "data": None})
        try:
            with lock:
                result = handler(q)
        except Refused as refusal:
            result = {"status": 1, "msg": str(refusal), "data": None}
        except ValueError as error:
            result = {"status": 1, "msg": "bad value: %s" % error, "data": None}
        self.send(200, result)

    def send(self, code, result, content_type=None):
        """Answers result as JSON, or as it is (bytes) when a content type is given."""
        payload = result if content_type else json.dumps(result, ensure_ascii=False).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", content_type or "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(payload)))
        self.end_headers()
        self.wfile.write(payload)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("culture stand-in backend on 127.0.0.1:%d" % port, flush=True)
    server.serve_forever()
