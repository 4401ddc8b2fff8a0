# Starts the built launch.jar in a scratch copy of target/, as a user would.
pass=0 fail=0
check() { if eval "$1"; then pass=$((pass+1)); else fail=$((fail+1)); echo "FAILED: $1"; fi; }
d=$(mktemp -d); trap 'rm -rf "$d"' EXIT
cp -r target/launch.jar target/lib "$d"; cd "$d"; cp lib/ofd old

# the start: arguments reach ofd in order, nothing moves
out=$(java -jar launch.jar a.pdf b.pdf)
check '[ "$out" = "ofd: a.pdf b.pdf" ]'
check '[ "$(ls lib)" = ofd ] && cmp -s lib/ofd old'

# the update: lib/ofd.dl goes in place and runs, lib/ofd is kept as lib/ofd.sav
echo older > lib/ofd.sav
jar xf old a; sed -i 's/ofd: /new: /' a/a/a/b/ofd.class
cp old lib/ofd.dl; jar uf lib/ofd.dl a; cp lib/ofd.dl new
out=$(java -jar launch.jar a.pdf b.pdf)
check '[ "$out" = "$(pwd -P)/lib/ofd.dl
new: a.pdf b.pdf" ]'
check 'cmp -s lib/ofd new && cmp -s lib/ofd.sav old && [ ! -e lib/ofd.dl ]'

# an update with no current archive keeps no empty lib/ofd.sav
mv lib/ofd lib/ofd.dl; java -jar launch.jar a.pdf >/dev/null
check '[ "$(ls lib)" = ofd ] && cmp -s lib/ofd new'

echo "$pass passed, $fail failed"
[ $fail = 0 ]
