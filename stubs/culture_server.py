#!/usr/bin/env python3
"""Stand-in for the culture-guide app's backend (the real one can't be had here).

A small working replacement written from the models' calls: it serves every host they name on
one port. The models reach it through the JVM proxy setting, so request lines come in absolute
form (POST http://api.example/appActivity/...?... HTTP/1.1); the host is ignored and the path
picks the endpoint (a plain path works too). Values come from the query string and, for the
models that send one, from the JSON body. The data is loaded from culture_data.json at start,
then held and changed in memory only.

Answers have the beans' shape: {"status": 0, "msg": ..., "data": ...} when done, status 1 and a
msg saying why when refused (an unknown id, a missing or bad value). Lists are paged: pageIndex
is the 1-based page number, pageNum the page size (1 and 10 when not given). sortType: "1" by
distance from Lat/Lon, "2" by popularity (browse count), "3" by date; otherwise as held.

    python3 stubs/culture_server.py [port]      (port 8080 when not given)
"""
import json
import math
import os
import sys
import threading
from datetime import date, timedelta
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "culture_data.json"), encoding="utf-8") as data_file:
    db = json.load(data_file)
lock = threading.Lock()
routes = {}

ACTIVITY = ("activityId", "activityName", "tagId", "activityArea", "activityLocation", "activityIsFree",
            "activityIsReservation", "activityStartDate", "activityEndDate", "venueId", "activityLat", "activityLon")
VENUE = ("venueId", "venueName", "venueType", "venueArea", "venueMood", "venueIsReserve", "venueLat", "venueLon")
ANTIQUE = ("antiqueId", "antiqueName", "antiqueTypeName", "antiqueDynasty", "venueId")
ADVERT = ("advertId", "advertName", "advertImgUrl", "tagId", "advertPostion", "advertType")
PLACE = ("placeId", "placeCode", "placeName")
ROOM = ("roomId", "roomName", "venueId")
SLOT = ("bookId", "roomId", "bookDate", "bookTime", "bookState")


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


def saved_tags(user_id):
    return next((u["userTags"] for u in db["users"] if u["userId"] == user_id), [])


def runs_on(activity, day):
    return activity["activityStartDate"] <= day <= activity["activityEndDate"]


def activity_detail(activity, q):
    return pick(activity, ACTIVITY + ("associationId", "activityBrowseCount"))


def venue_detail(venue, q):
    return pick(venue, VENUE + ("venueBrowseCount",))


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


@route("/appActivity/appCmsActivityBrowseCount.do")
def activity_browsed(q):
    activity = find("activities", "activityId", need(q, "activityId"))
    activity["activityBrowseCount"] += 1
    return ok(activity["activityBrowseCount"])


@route("/appActivity/appActivityEventList.do")
def activity_sessions(q):
    activity = find("activities", "activityId", need(q, "activityId"))
    return ok([dict(s, activityId=activity["activityId"]) for s in activity["sessions"]])


@route("/appActivity/appActivityTagList.do")
def tags(q):
    saved = saved_tags(q.get("userId"))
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
    saved = saved_tags(q.get("userId"))
    return [pick(a, ACTIVITY) for a in db["activities"] if not saved or a["tagId"] in saved]


@route("/wechat/getPersonalizeSquare.do")
def square(q):
    newest = sorted(db["activities"], key=lambda a: a["activityStartDate"], reverse=True)
    return [pick(a, ACTIVITY) for a in page(newest, q)]


@route("/activity/recommendActivity")
def recommended_activities(q):
    saved = saved_tags(q.get("userId"))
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
    return ok([venue_detail(find("venues", "venueId", need(q, "venueId")), q)])


@route("/appVenue/appCmsVenueBrowseCount.do")
def venue_browsed(q):
    venue = find("venues", "venueId", need(q, "venueId"))
    venue["venueBrowseCount"] += 1
    return ok(venue["venueBrowseCount"])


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


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        self.answer()

    def do_POST(self):
        self.answer()

    def answer(self):
        url = urlsplit(self.path)
        q = dict(parse_qsl(url.query, keep_blank_values=True))
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        if self.headers.get("Content-Type", "").startswith("application/json") and body:
            q.update({k: "" if v is None else str(v) for k, v in json.loads(body).items()})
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

    def send(self, code, result):
        payload = json.dumps(result, ensure_ascii=False).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(payload)))
        self.end_headers()
        self.wfile.write(payload)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("culture stand-in backend on 127.0.0.1:%d" % port, flush=True)
    server.serve_forever()
